/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

/** The older API's splash listener: the same events as GMSplashAdListener. */
public interface TTSplashAdListener extends GMSplashAdListener {
}
