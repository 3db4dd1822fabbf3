/* Stand-in (stubs/) for GroMore's ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import standin.AdStandIn;

/**
 * Initialising fetches the config: it is loaded on the main looper, then every registered config
 * callback runs once. configLoadSuccess() is true from then on, until the next initialise.
 */
public class GMMediationAdSdk {
    private static final String TAG = "GMMediationAdSdk";
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static boolean configLoaded;
    private static GMConfigUserInfoForSegment userInfo;

    public static void initialize(Context context, GMAdConfig config) {
        Log.i(TAG, "initialize appId=" + config.appId);
        configLoaded = false;
        AdStandIn.post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> waiting = new ArrayList<>(callbacks);
            callbacks.clear();
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static void requestPermissionIfNecessary(Context context) {
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfo = info;
        Log.i(TAG, "user segment userId=" + info.getUserId() + " channel=" + info.getChannel());
    }
}
