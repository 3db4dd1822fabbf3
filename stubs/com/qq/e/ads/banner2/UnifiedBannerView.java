/* Stand-in (stubs/) for the GDT ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;
import standin.AdStandIn;

/** The banner view itself; a received ad puts the "Ad" block into it. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(posId)) {
                listener.onNoAD(new AdError(AdStandIn.NO_AD_CODE, AdStandIn.NO_AD_MESSAGE));
            } else {
                addView(AdStandIn.block(getContext(), Color.rgb(20, 140, 40),
                        listener::onADClicked, listener::onADExposure));
                listener.onADReceive();
            }
        });
    }
}
