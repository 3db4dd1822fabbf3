/*
 * Loads a splash ad into mSplashContainer and shows it as soon as it loads, reporting progress to
 * the OnAdListener `result`. Clicks and shows are passed straight on. Skip and dismiss end as
 * onAdComplete, while load failure, timeout and a second show failure end as onAdFailed. mAd, held
 * by CLAd, is replaced by each loadAd call. showRetried lives as long as the instance, so one
 * SplashAd gets only one reload after a show failure.
 */
package com.bradabex.ad.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnAdListener

class SplashAd (activity: Activity, val mSplashContainer: ViewGroup, codeId: String, result: OnAdListener)
    : CLAd<GMSplashAd>(activity, codeId, result) {

    /**
     * Milliseconds given to setTimeOut; when they run out the SDK calls onAdLoadTimeout, which
     * reports failure with the message "timeout".
     */
    private val AD_TIME_OUT: Int = 4000

    /**
     * Set on the first show failure and never cleared, so each instance reloads at most once.
     */
    private var showRetried = false

    /**
     * Attached to every GMSplashAd that loadAd creates, so the reloaded ad reports through these
     * same callbacks.
     */
    var mSplashAdListener: GMSplashAdListener = object : GMSplashAdListener {
        override fun onAdClicked() {
            Log.d(TAG, "onAdClicked")
            result.onAdClick()
        }

        override fun onAdShow() {
            Log.d(TAG, "onAdShow")
            // The nullable onAdShow callback runs, if it is set, before `result` hears of the
            // show.
            onAdShow?.invoke()
            result.onAdShow()
        }

        // The failed ad is released. A first show failure starts one more full load; a second
        // one is reported as a failure.
        override fun onAdShowFail(adError: AdError) {
            Log.d(TAG, "onAdShowFail")
            mAd?.destroy()
            if (showRetried) {
                goToMainActivity(false, adError.message)
                return
            }
            showRetried = true
            // 开屏展示失败后重新加载并展示
            loadAd(true)
        }

        override fun onAdSkip() {
            Log.d(TAG, "onAdSkip")
            goToMainActivity(true)
        }

        override fun onAdDismiss() {
            Log.d(TAG, "onAdDismiss")
            goToMainActivity(true)
        }
    }

    override fun loadAd(playImmediately: Boolean) {
        // Each call builds a fresh GMSplashAd into mAd; on the show-failure path the old one was
        // already destroyed before this point.
        mAd = GMSplashAd(activity, codeId)
        // 设置SplashAd的事件监听器
        mAd?.setAdSplashListener(mSplashAdListener)
        // 创建开屏广告请求参数AdSlot
        val splash = GMAdSlotSplash.Builder()
                //设置开屏期望的广告图宽width和高height (单位px)
                .setImageAdSize(1080, 1920)
                // 以毫秒为单位：设置开屏广告超时时间
                .setTimeOut(AD_TIME_OUT)
                // 设置开屏广告的跳过按钮
                .setSplashButtonType(1)
                // 设置开屏下载类型
                .setDownloadType(1)
                .build()

        // 发起广告加载，展示
        mAd?.loadAd(splash, object : GMSplashAdLoadCallback {
            override fun onSplashAdLoadFail(adError: AdError) {
                Log.d(TAG, adError.message)
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message)
                Log.d(TAG, "ad load infos: ${mAd?.adLoadInfoList}")

                // 加载开屏广告失败走该方法
                goToMainActivity(false, adError.message)
            }

            // result.onAdLoad runs before showAd is called, so the listener learns of the load
            // before display begins.
            override fun onSplashAdLoadSuccess() {
                // load 之后才有价格
                mAd?.multiBiddingEcpm?.forEach {
                    Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + it.adNetworkPlatformId +
                            "  AdNetworkRitId:" + it.adNetworkRitId +
                            "  ReqBiddingType:" + it.reqBiddingType +
                            "  PreEcpm:" + it.preEcpm +
                            "  LevelTag:" + it.levelTag +
                            "  ErrorMsg:" + it.errorMsg);
                }

                result.onAdLoad()
                // showAd()后，才有实际展示出来的平台和ecpm
                mAd?.showAd(mSplashContainer)
                Logger.e(TAG, "adNetworkPlatformId: " + mAd?.adNetworkPlatformId +
                        "   adNetworkRitId：" + mAd?.adNetworkRitId +
                        "   preEcpm: " + mAd?.preEcpm)
                Log.d(TAG, "ad load infos: ${mAd?.adLoadInfoList}")
                Log.e(TAG, "load splash ad success ")
            }

            override fun onAdLoadTimeout() {
                Log.i(TAG, "开屏广告加载超时.......")
                Log.d(TAG, "ad load infos: ${mAd?.adLoadInfoList}")
                // 加载开屏广告超时走该方法
                goToMainActivity(false, "timeout")
            }
        })
    }

    /**
     * Because the parameter `result` shadows the listener field, `this.result` is needed here.
     * false gives onAdFailed(msg), with msg empty unless passed, and true gives onAdComplete.
     */
    fun goToMainActivity(result: Boolean, msg: String = "") {
        if (!result) {
            this.result.onAdFailed(msg)
        } else {
            this.result.onAdComplete()
        }
    }

    override fun loadAdWithCallback(playImmediately: Boolean) {
    }

    /**
     * There is no separate show step: a load always ends in showAd on success, so showing means
     * loading afresh.
     */
    override fun showAd() {
        loadAd(true)
    }

    /**
     * The container is cleared after the base cleanup, so the splash view no longer stays in the
     * layout.
     */
    override fun destroy() {
        super.destroy()
        mSplashContainer.removeAllViews()
    }

}
