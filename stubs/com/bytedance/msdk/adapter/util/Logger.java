/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
