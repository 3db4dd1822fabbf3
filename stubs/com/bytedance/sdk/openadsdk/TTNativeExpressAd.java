/* Stand-in (stubs/) for the Pangle ad SDK: called members only; behaviour in standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import standin.AdStandIn;

/** A banner express ad: render() makes its view and reports render success. */
public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        if (view == null) {
            view = AdStandIn.block(context, Color.rgb(0, 120, 200),
                    () -> listener.onAdClicked(view, 1), () -> listener.onAdShow(view, 1));
        }
        return view;
    }

    /**
     * Rendering succeeds at once with a fixed 300 by 45 size and never calls onRenderFail, while
     * Pangle renders asynchronously and reports the real size.
     */
    public void render() {
        listener.onRenderSuccess(getExpressAdView(), 300f, 45f);
    }
}
