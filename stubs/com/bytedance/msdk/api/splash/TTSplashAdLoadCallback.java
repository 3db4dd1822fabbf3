/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

public interface TTSplashAdLoadCallback extends GMSplashAdLoadCallback {
}
