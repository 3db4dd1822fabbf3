/*
 * Loads a template banner and passes the loaded GMBannerAd itself to the caller's
 * OnBannerAdListener, so the caller places the view. Each load builds a fresh GMBannerAd, stores
 * it in mAd and attaches one shared display listener. That listener only logs events, except on a
 * show failure, when it destroys the ad and starts a new load. Load results arrive on a
 * per-request callback that logs bidding details and reports success through callback or failure
 * through result.
 */
package com.bradabex.ad.ad

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnBannerAdListener

/**
 * width goes only into the slot's image size, paired with a height of 0; callback receives the ad
 * object through onAdLoad.
 */
class BannerAd(private val context: Activity, codeId: String, private val width: Int, private val callback: OnBannerAdListener): CLAd<GMBannerAd>(context, codeId, callback) {
    /**
     * banner 广告展示监听
     */
    private val ttAdBannerListener: GMBannerAdListener = object : GMBannerAdListener {
        override fun onAdOpened() {
            Log.d(TAG, "onAdOpened")
        }

        override fun onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication")
        }

        override fun onAdClosed() {
            Log.d(TAG, "onAdClosed")
        }

        override fun onAdClicked() {
            Log.d(TAG, "onAdClicked")
        }

        override fun onAdShow() {
            Log.d(TAG, "onAdShow")
        }

        // 展示失败时重新加载
        override fun onAdShowFail(adError: AdError) {
            Log.d(TAG, "onAdShowFail")
            // Destroys the failed ad, then retries by calling loadAdWithCallback, which builds a
            // new GMBannerAd and replaces mAd. That ad shares this listener, so each later show
            // failure reloads again.
            mAd?.destroy()
            loadAdWithCallback(playImmediately)
        }
    }

    override fun loadAdWithCallback(playImmediately: Boolean) {
        // mAd is replaced before the request finishes, and this method never destroys the ad it
        // replaces.
        val ttBannerViewAd = GMBannerAd(context, codeId)
        mAd = ttBannerViewAd
        ttBannerViewAd.setAdBannerListener(ttAdBannerListener)
        ttBannerViewAd.loadAd(
            GMAdSlotBanner.Builder()
                .setBannerSize(6) //传入size枚举值
                .setImageAdSize(width, 0) // 模板banner需要设置具体的宽高
                .setAllowShowCloseBtn(true) //是否允许用户手动关闭
                .build(),
            object : GMBannerAdLoadCallback {
                override fun onAdLoaded() {
                    // The bidding list is only logged and is skipped when null, so it never
                    // changes what is reported.
                    val multiBiddingEcpm = ttBannerViewAd.multiBiddingEcpm
                    if (multiBiddingEcpm != null) {
                        for (ecpmInfo in multiBiddingEcpm) {
                            Log.e(TAG,
                                "多阶+client相关信息 "
                                        + "AdNetworkPlatformId" + ecpmInfo.adNetworkPlatformId
                                        + "  AdNetworkRitId:" + ecpmInfo.adNetworkRitId
                                        + "  ReqBiddingType:" + ecpmInfo.reqBiddingType
                                        + "  PreEcpm:" + ecpmInfo.preEcpm
                                        + "  LevelTag:" + ecpmInfo.levelTag
                                        + "  ErrorMsg:" + ecpmInfo.errorMsg)
                        }
                    }

                    // The caller is notified before the diagnostic logs run and gets the ad
                    // instance, not a flag.
                    callback.onAdLoad(ttBannerViewAd)
                    Logger.e(
                        TAG,
                        "adNetworkPlatformId: " + ttBannerViewAd.adNetworkPlatformId + "   adNetworkRitId："
                                + ttBannerViewAd.adNetworkRitId + "   preEcpm: " + ttBannerViewAd.preEcpm
                    )

                    Log.i(TAG, "banner load success ")
                    Log.d(TAG, "banner adLoadInfo:" + ttBannerViewAd.adLoadInfoList)
                }

                //广告加载失败的回调
                override fun onAdFailedToLoad(adError: AdError) {
                    Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message)
                    // Failure goes through the base-class result listener rather than callback,
                    // and mAd still holds the failed ad.
                    result.onAdFailed(adError.message)
                    Log.d(TAG, "banner adLoadInfo:" + ttBannerViewAd.adLoadInfoList)
                }
            })
    }

    override fun showAd() {

    }
}
