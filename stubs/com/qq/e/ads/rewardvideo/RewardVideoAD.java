/* Stand-in (stubs/) for the GDT ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import standin.AdStandIn;

/** A loaded ad expires 30 minutes (elapsedRealtime) after it loads. */
public class RewardVideoAD {
    private static final long LIFETIME_MS = 30 * 60 * 1000;
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(posId)) {
                listener.onError(new AdError(AdStandIn.NO_AD_CODE, AdStandIn.NO_AD_MESSAGE));
            } else {
                expireTimestamp = SystemClock.elapsedRealtime() + LIFETIME_MS;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    /**
     * Unlike GDT, plays no video: a dialog reports completion, then a reward with an empty info
     * map, 5 s after showing.
     */
    public void showAD() {
        shown = true;
        AdStandIn.fullScreen((Activity) context, listener::onADShow, () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
        }, listener::onADClose);
    }
}
