/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import standin.AdStandIn;

/** What every GroMore ad stand-in shares: a load that answers later, readiness, fixed values. */
public abstract class GMBaseAd {
    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Answers on the main looper: onFail for an empty ad unit id, else the ad is ready. */
    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adUnitId)) {
                onFail.accept(new AdError(AdStandIn.NO_AD_CODE, AdStandIn.NO_AD_MESSAGE));
            } else {
                ready = true;
                onLoad.run();
            }
        });
    }

    public boolean isReady() { return ready; }
    public String getPreEcpm() { return AdStandIn.PRICE; }
    public int getAdNetworkPlatformId() { return AdStandIn.NETWORK_ID; }
    public String getAdNetworkRitId() { return adUnitId; }
    public List<Object> getAdLoadInfoList() { return Collections.emptyList(); }
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() { return Collections.emptyList(); }
}
