package com.bradabex.xjaxc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradabex.SplashActivity;
import com.bradabex.ad.CLAdSdk;
import com.bradabex.xjaxc.ad.FeedAdOp;
import com.bradabex.xjaxc.ad.RewardAdOp;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import kotlin.Unit;

/**
 * The launcher: hosts Unity, sets the ads up and, on its first create, opens the splash. Unity's
 * C# calls the public methods below on this activity.
 */
public class UnityPlayerActivity extends Activity {

    private static final String TAG = "UnityText";

    protected UnityPlayer mUnityPlayer;

    private RewardAdOp mRewardAdOp;
    private FeedAdOp mFeedAdOp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        // Feed ads are laid over the bottom of the Unity view.
        FrameLayout feedContainer = new FrameLayout(this);
        mUnityPlayer.addView(feedContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRewardAdOp = new RewardAdOp(this);
        mFeedAdOp = new FeedAdOp(feedContainer);

        CLAdSdk.Companion.instance().initSdk(getString(R.string.ad_source_id),
                getString(R.string.gromore_app_id), this, success -> {
                    Log.d(TAG, "ad sdk init: " + success);
                    return Unit.INSTANCE;
                });

        if (savedInstanceState == null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(SplashActivity.SPLASH_KEY, getString(R.string.splash_ad_unit_id));
            startActivity(intent);
        }
    }

    /**
     * Called by Unity: plays a rewarded video of the given ad unit.
     */
    public void showRewardVideo(String code) {
        mRewardAdOp.load(code, ecpm -> {
            Log.d(TAG, "reward video ecpm: " + ecpm);
            return Unit.INSTANCE;
        });
    }

    /**
     * Called by Unity: shows a feed ad of the given ad unit.
     */
    public void showFeedAd(String code) {
        mFeedAdOp.load(this, code, ecpm -> {
            Log.d(TAG, "feed ad ecpm: " + ecpm);
            return Unit.INSTANCE;
        });
    }

    /**
     * Called by Unity: hides the feed ad.
     */
    public void hideFeedAd() {
        mFeedAdOp.hideAd();
    }
}
