package com.bradabex.ad.ad

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnFeedAdListener

/**
 * Loads native express ads and hands them to callback.onAdLoad; placing and rendering them is
 * left to that listener. A rendered ad that shows reports onAdShow.
 */
class FeedAd(activity: Activity, codeId: String, private val width: Int, private val height: Int, private val callback: OnFeedAdListener)
    : CLAd<GMUnifiedNativeAd>(activity, codeId, callback) {

    /**
     * "-2" until an ad shows, then that ad's preEcpm.
     */
    private var cpm: String = "-2"

    override fun getEcpm() = cpm

    override fun loadAdWithCallback(playImmediately: Boolean) {
        val nativeAd = GMUnifiedNativeAd(activity, codeId)
        mAd = nativeAd
        nativeAd.loadAd(GMAdSlotNative.Builder().setImageAdSize(width, height).build(), object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                ads.forEach { ad ->
                    ad.setNativeAdListener(object : GMNativeExpressAdListener {
                        override fun onAdClick() {
                            callback.onAdClick()
                        }

                        override fun onAdShow() {
                            cpm = ad.preEcpm
                            callback.onAdShow()
                        }
                    })
                }
                callback.onAdLoad(ads)
            }

            override fun onAdLoadedFail(adError: AdError) {
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message)
                callback.onAdFailed(adError.message)
            }
        })
    }

    /**
     * Does nothing; the ads reach the caller only through callback.onAdLoad.
     */
    override fun showAd() {

    }
}
