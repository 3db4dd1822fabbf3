/* Stand-in (stubs/) for the Pangle ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import standin.AdStandIn;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Pangle, plays no video: a dialog reports completion and an always-verified reward 5 s
     * after showing.
     */
    public void showRewardVideoAd(Activity activity) {
        AdStandIn.fullScreen(activity, () -> listener.onAdShow(), () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, null);
        }, () -> listener.onAdClose());
    }
}
