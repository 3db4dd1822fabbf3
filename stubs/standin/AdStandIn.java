/*
 * Stand-in: shared behaviour of the ad network stand-ins in stubs/ (GroMore, Pangle, GDT,
 * Kuaishou). Not part of any SDK: loads answer later on the main looper, an empty ad unit id is
 * the one way a load fails, view ads are a solid block with "Ad", full-screen ads a plain Dialog.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdStandIn {

    /** Error code of a load with an empty ad unit id. */
    public static final int NO_AD_CODE = 40004;
    public static final String NO_AD_MESSAGE = "empty ad unit id";
    public static final String PRICE = "100";
    public static final int NETWORK_ID = 6;
    /** A video is complete, and a reward earned, this long after it shows. */
    public static final long VIDEO_MS = 5000;

    private AdStandIn() {
    }

    public static boolean fails(String codeId) {
        return codeId == null || codeId.isEmpty();
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A solid block with "Ad": a click runs onClick, the first attach to a window runs onShow. */
    public static View block(Context context, int color, Runnable onClick, Runnable onShow) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** A splash: the block with a "Skip" button; once shown it dismisses itself after 5 s. */
    public static View splash(Context context, Runnable onClick, Runnable onShow, Runnable onSkip,
                              Runnable onDismiss) {
        FrameLayout splash = new FrameLayout(context);
        boolean[] over = {false};
        Runnable dismiss = () -> {
            if (!over[0]) {
                over[0] = true;
                onDismiss.run();
            }
        };
        splash.addView(block(context, Color.rgb(0, 90, 160), onClick, () -> {
            onShow.run();
            splash.postDelayed(dismiss, VIDEO_MS);
        }));
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            if (!over[0]) {
                over[0] = true;
                onSkip.run();
            }
        });
        splash.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return splash;
    }

    /**
     * A full-screen ad: a Dialog with "Ad" and "Close". Shown, it runs onShow; a video (onVideoEnd
     * not null) runs onVideoEnd 5 s later unless closed before; any dismissal runs onClose.
     */
    public static void fullScreen(Activity activity, Runnable onShow, Runnable onVideoEnd,
                                  Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(block(activity, Color.rgb(120, 40, 140), () -> { }, () -> { }));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            onShow.run();
            if (onVideoEnd != null) {
                content.postDelayed(() -> {
                    if (dialog.isShowing()) {
                        onVideoEnd.run();
                    }
                }, VIDEO_MS);
            }
        });
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
