/*
 * Requests a 600 by 600 interstitial with Baidu and GDT option sets, stores it in mAd, and shows
 * it on load when playImmediately is set, or when showAd is called later. Load failures reach
 * onAdFailed. The display listener is attached only at show time and ignores every event it
 * receives.
 */
package com.bradabex.ad.ad

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnAdListener

class InterstitialAd(activity: Activity, codeId: String, result: OnAdListener) : CLAd<GMInterstitialAd>(activity, codeId, result) {

    override fun loadAdWithCallback(playImmediately: Boolean) {
        val adSlot: GMAdSlotInterstitial = GMAdSlotInterstitial.Builder()
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption()!!.build())
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption()!!.build())
            //用于适配插屏广告大小
            .setImageAdSize(600, 600)
            .build()
        mAd = GMInterstitialAd(activity, codeId)
        mAd?.loadAd(adSlot, object : GMInterstitialAdLoadCallback {

            override fun onInterstitialLoad() {
                // Unlike FullVideoAd, this shows on the load callback, because this callback has
                // no separate cache event.
                if (playImmediately) {
                    showAd()
                }
            }

            override fun onInterstitialLoadFail(adError: AdError) {
                result.onAdFailed(adError.message)
            }
        })
    }

    override fun showAd(){
        if (mAd == null) {
            return
        }
        // When the ad is not ready, nothing happens: there is no reload and no failure report.
        if (mAd!!.isReady) {
            mAd?.setAdInterstitialListener(object : GMInterstitialAdListener {
                override fun onInterstitialShow() {

                }

                override fun onInterstitialShowFail(adError: AdError) {

                }

                override fun onInterstitialAdClick() {

                }

                override fun onInterstitialClosed() {

                }

                override fun onAdOpened() {

                }

                override fun onAdLeftApplication() {

                }
            })
            mAd?.showAd(activity)
        }
    }
}
