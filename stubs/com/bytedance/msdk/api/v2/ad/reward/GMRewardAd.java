/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import standin.AdStandIn;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Here completion and reward verification are always reported together.
     */
    public void showRewardAd(Activity activity) {
        ready = false;
        AdStandIn.fullScreen(activity, () -> listener.onRewardedAdShow(), () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem() { });
        }, () -> listener.onRewardedAdClosed());
    }

    public void destroy() {
        ready = false;
    }
}
