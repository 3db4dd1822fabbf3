/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import standin.AdStandIn;

/** A loaded native express ad: render() makes its view, which reports show once on screen. */
public class GMNativeAd extends GMBaseAd {
    private GMNativeExpressAdListener listener;
    private View expressView;

    GMNativeAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
        ready = true;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (expressView == null) {
            expressView = AdStandIn.block(activity, Color.rgb(0, 130, 90),
                    () -> listener.onAdClick(), () -> {
                        ready = false;
                        listener.onAdShow();
                    });
        }
    }

    public View getExpressView() {
        return expressView;
    }
}
