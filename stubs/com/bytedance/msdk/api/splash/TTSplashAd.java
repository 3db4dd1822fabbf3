/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/** The older splash API: loads and shows as GMSplashAd does; the stand-in never times out. */
public class TTSplashAd extends GMSplashAd {
    public TTSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        setAdSplashListener(listener);
    }

    public void loadAd(AdSlot slot, PangleNetworkRequestInfo info, TTSplashAdLoadCallback callback, int timeout) {
        loadAd(null, callback);
    }
}
