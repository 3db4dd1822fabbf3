/*
 * Stand-in (stubs/) for Unity's player view: an empty FrameLayout. What the game tells Unity goes
 * to the Android log under the tag "Unity" as object.method(message).
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
