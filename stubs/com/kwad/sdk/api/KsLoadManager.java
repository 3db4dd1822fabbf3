/* Stand-in (stubs/) for the Kuaishou ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import standin.AdStandIn;

/** A scene's position id is a number, so no load of this stand-in fails. */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd());
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        });
    }
}
