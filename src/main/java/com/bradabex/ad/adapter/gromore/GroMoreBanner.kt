/*
 * Adapts GMBannerAd to IBannerAd. loadAd requests a banner of the given width, and on success
 * keeps both the ad and its view. Load results go to loadListener, and display events go through
 * ttAdBannerListener to showListener. Both listeners are read only when a callback fires, so they
 * can be set or swapped at any time. The view is exposed through bannerView, and show adds it
 * nowhere.
 */
package com.bradabex.ad.adapter.gromore

import android.app.Activity
import android.util.Log
import android.view.View

import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bradabex.ad.common.IBannerAd

class GroMoreBanner(val width: Int, override val context: Activity, override val codeId: String)
    : IBannerAd {

    /**
     * Null until the first successful load. After that it holds the latest loaded banner's view
     * and is never reset here, so isReady stays true even when later loads fail.
     */
    override var bannerView: View? = null
    /**
     * Read inside each load callback, so assigning it after loadAd has started still takes effect.
     */
    override var loadListener: GMBannerAdLoadCallback? = null
    override var showListener: GMBannerAdListener? = null

    private val TAG = "GroMoreBanner"

    /**
     * Readiness means a view exists, not that it has been added to a layout or shown.
     */
    override fun isReady(): Boolean = bannerView != null

    /**
     * The GMBannerAd whose view bannerView holds.
     */
    private var bannerAd: GMBannerAd? = null

    /**
     * Logs each event and passes it on to showListener.
     */
    private val ttAdBannerListener: GMBannerAdListener = object : GMBannerAdListener {
        override fun onAdOpened() {
            Log.d(TAG, "onAdOpened")
            showListener?.onAdOpened()
        }

        override fun onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication")
            showListener?.onAdLeftApplication()
        }

        override fun onAdClosed() {
            Log.d(TAG, "onAdClosed")
            showListener?.onAdClosed()
        }

        override fun onAdClicked() {
            Log.d(TAG, "onAdClicked")
            showListener?.onAdClicked()
        }

        override fun onAdShow() {
            Log.d(TAG, "onAdShow")
            showListener?.onAdShow()
        }

        override fun onAdShowFail(adError: AdError) {
            Log.d(TAG, "onAdShowFail")
            showListener?.onAdShowFail(adError)
        }
    }

    /**
     * Every call creates a new GMBannerAd. bannerView is replaced only when that load succeeds,
     * and the banner it replaces is destroyed then.
     */
    override fun loadAd(autoPlay: Boolean) {
        //创建GMBannerAd对象
        val  ttBannerViewAd = GMBannerAd(context, codeId)
        // The listener is attached before loading so show events from this banner reach
        // showListener.
        ttBannerViewAd.setAdBannerListener(ttAdBannerListener)

        // 创建AdSlot广告参数类
        val adSlot: GMAdSlotBanner = GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width, 0)
                .setAllowShowCloseBtn(true)
                .build()
        //加载广告
        ttBannerViewAd.loadAd(adSlot, object: GMBannerAdLoadCallback {
            // A failure leaves bannerAd and bannerView untouched, so a banner that loaded earlier
            // stays usable.
            override fun onAdFailedToLoad(adError: AdError) {
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message)
                loadListener?.onAdFailedToLoad(adError)
                Log.d(TAG, "banner adLoadInfo:" + ttBannerViewAd.adLoadInfoList)
            }

            override fun onAdLoaded() {
                // If two loads overlap, whichever succeeds last is kept: the first success stores
                // ad A, the second destroys A and stores B.
                bannerAd?.destroy()
                bannerAd = ttBannerViewAd
                bannerView = ttBannerViewAd.bannerView
                // loadListener is told only after bannerView has been set, so it can read the new
                // view at once.
                loadListener?.onAdLoaded()
                // load 之后才有价格
                ttBannerViewAd.multiBiddingEcpm?.forEach {
                    Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + it.adNetworkPlatformId +
                            "  AdNetworkRitId:" + it.adNetworkRitId +
                            "  ReqBiddingType:" + it.reqBiddingType +
                            "  PreEcpm:" + it.preEcpm +
                            "  LevelTag:" + it.levelTag +
                            "  ErrorMsg:" + it.errorMsg);
                }
                Logger.e(TAG, "adNetworkPlatformId: " + ttBannerViewAd.adNetworkPlatformId +
                        "   adNetworkRitId：" + ttBannerViewAd.adNetworkRitId +
                        "   preEcpm: " + ttBannerViewAd.preEcpm)
                Log.i(TAG, "banner load success ")
                Log.d(TAG, "banner adLoadInfo:" + ttBannerViewAd.adLoadInfoList)
            }
        })
    }

    /**
     * Does nothing. Showing happens when something adds bannerView to a view hierarchy.
     */
    override fun show() { }

}
