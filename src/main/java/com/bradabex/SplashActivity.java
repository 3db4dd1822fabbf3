/*
 * Shows a splash ad in a full-screen container, then hands over to the Unity player activity.
 * onCreate reads the ad unit id from the launching intent and loadSplashAd requests the ad with a
 * 4000 ms timeout. A load failure or timeout goes straight to goToMainActivity, while a successful
 * load shows the ad and leaves navigation to the listener's dismiss, skip and show-failure
 * callbacks. The lifecycle callbacks share flags with the listener: onPause and onAdClicked record
 * state that makes onAdDismiss leave navigation to onResume, and onStop sets mForceGoMain so any
 * later resume leaves the splash.
 */
package com.bradabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.bradabex.xjaxc.UnityPlayerActivity;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

public class SplashActivity extends Activity {

    /**
     * Intent extra key under which the launching code passes the ad unit id; it is read once in
     * onCreate.
     */
    public static final String SPLASH_KEY = "ad_unit_id";

    /**
     * Load timeout in milliseconds, passed as the last argument to loadAd; when it runs out,
     * onAdLoadTimeout fires.
     */
    private final static int AD_TIME_OUT = 4000;
    private final static int MSG_GO_MAIN = 1;

    private String mAdUnitId = null;

    /**
     * Set in onStop, so the next onResume navigates whatever state the ad is in.
     */
    private boolean mForceGoMain;

    private static final String TAG = "UnityText";

    private boolean mHasLoaded;

    private FrameLayout mSplashContainer;
    private TTSplashAd mTTSplashAd;
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;
    private boolean onPaused = false;
    /**
     * Allows one reload after a show failure; a second failure ends the splash.
     */
    private boolean mShowRetried = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        mSplashContainer = findViewById(R.id.splash_container);

        // Without an intent no ad unit id is read and no ad loads, so the activity leaves only
        // after a stop and a resume.
        if (getIntent() == null) {
            return;
        }
        mAdUnitId = getIntent().getStringExtra(SPLASH_KEY);
        loadSplashAd();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // A missing extra yields null here, so no load starts.
        if (mAdUnitId == null) return;

        mTTSplashAd = new TTSplashAd(this, mAdUnitId);
        //设置广告监听器
        mTTSplashAd.setTTAdSplashListener(mSplashAdListener);
        //设置请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setImageAdSize(1080, 1920)
                .build();
        //穿山甲平台的请求参数
        PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID","YOUR_PANGLE_SLOT_ID");
        mTTSplashAd.loadAd(adSlot,pangleNetworkRequestInfo,new TTSplashAdLoadCallback(){
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG,adError.message);
                // Failure and timeout both mark loading as finished before leaving the splash.
                mHasLoaded = true;
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (mTTSplashAd != null) {
                    //在获取到广告后展示
                    mTTSplashAd.showAd(mSplashContainer);
                    // Platform id 6 sets the flag that onAdDismiss and onResume check before
                    // navigating.
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                    Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId()
                            + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId()
                            + "   preEcpm: " + mTTSplashAd.getPreEcpm()
                    );
                    if (mTTSplashAd != null) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
                Log.e(TAG, "load splash ad success ");
            }

            /**
             * 在指定的时间内未拉取到广告，会回调该方法，直接进入app首页
             */
            @Override
            public void onAdLoadTimeout() {
                mHasLoaded = true;
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            goToMainActivity();
        } else if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            // Set when isBaiduSplashAd is set, the ad was clicked and the activity was paused.
            // onAdDismiss returns early in that same case, so navigation happens here when the
            // user comes back, unless a stop has already moved on above.
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by onAdDismiss and onResume to tell whether the activity lost the foreground, for
        // example after the ad was clicked.
        onPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any stop counts as leaving the splash, so a return to this activity skips the ad and
        // navigates.
        mForceGoMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        if (mTTSplashAd != null) {
            // Releases the ad whether or not it was ever shown.
            mTTSplashAd.destroy();
        }
    }

    /**
     * 跳转主页面
     */
    private void goToMainActivity() {
        // Sends a message to the Unity object named by the first argument before the Unity
        // activity starts; the message carries an empty string.
        UnityPlayer.UnitySendMessage( "jiazaikaipingo", "KaiPinYeGuan","")	;
        Intent intent = new Intent(SplashActivity.this, UnityPlayerActivity.class);
        startActivity(intent);

        // Clearing the container removes the ad view before the activity finishes.
        mSplashContainer.removeAllViews();
        //结束当前Activity
        finish();
    }

    TTSplashAdListener mSplashAdListener = new TTSplashAdListener() {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdDismiss() {
            // When the flagged ad was clicked while the activity was paused, this returns early
            // and onResume navigates once the user comes back.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            goToMainActivity();
        }

        @Override
        public void onAdSkip() {
            goToMainActivity();
        }

        @Override
        public void onAdClicked() {
            // Recorded for ads from every network, but it is only read together with
            // isBaiduSplashAd.
            baiduSplashAdClicked = true;
        }

        @Override
        public void onAdShowFail(AdError adError) {
            // The failed ad is released. A first failed show starts one new load on the same ad
            // unit; a second one leaves the splash.
            mTTSplashAd.destroy();
            if (mShowRetried) {
                goToMainActivity();
                return;
            }
            mShowRetried = true;
            loadSplashAd();
        }
    };
}
