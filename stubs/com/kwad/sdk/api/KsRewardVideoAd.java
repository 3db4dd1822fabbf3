/* Stand-in (stubs/) for the Kuaishou ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.kwad.sdk.api;

import android.app.Activity;
import standin.AdStandIn;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long time);
        void onRewardVerify();
        void onAdClicked();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** videoPlayConfig: the SDK's play settings; the stand-in takes none. */
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        // Unlike Kuaishou, plays no video: a dialog reports play end and reward verification 5 s
        // after showing.
        shown = true;
        AdStandIn.fullScreen(activity, () -> listener.onVideoPlayStart(), () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
        }, () -> listener.onPageDismiss());
    }
}
