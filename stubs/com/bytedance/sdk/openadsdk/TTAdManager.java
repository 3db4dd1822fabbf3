/* Stand-in (stubs/) for the Pangle ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
