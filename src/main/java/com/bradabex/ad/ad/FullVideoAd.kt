/*
 * Loads a full-screen video ad into mAd and shows it either once the video is cached, when
 * playImmediately is set, or later when the caller calls showAd. Load failures reach onAdFailed,
 * and a successful load sends no callback. Showing requires isReady, so a call made before the ad
 * is ready is silently ignored.
 */
package com.bradabex.ad.ad

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMAdConstant
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnAdListener

class FullVideoAd(activity: Activity, codeId: String, result: OnAdListener) : CLAd<GMFullVideoAd>(activity, codeId, result) {

    override fun loadAdWithCallback(playImmediately: Boolean){

        // Each load replaces mAd, so showAd always acts on the latest request.
        mAd = GMFullVideoAd(activity, codeId)
        val adSlot: GMAdSlotFullVideo? = GMAdSlotFullVideo.Builder()
            .setUserID("user123")
            .setOrientation(1)
            .build()

        mAd?.loadAd(adSlot, object : GMFullVideoAdLoadCallback {

            // Playback waits for the cached callback; onFullVideoAdLoad below does nothing.
            override fun onFullVideoCached() {
                //如果需要在视频缓存成功后，立即展示广告，可调用showAd()方法
                if (playImmediately) {
                    showAd()
                }
            }

            override fun onFullVideoAdLoad() {

            }

            override fun onFullVideoLoadFail(adError: AdError) {
                result.onAdFailed(adError.message)
            }
        })
    }

    override fun showAd() {
        if (mAd == null) {
            return
        }

        // A not-ready ad is left alone: there is no reload and no failure report.
        if (mAd!!.isReady) {
            val extraInfo: MutableMap<String, Any> = HashMap()
            extraInfo[GMAdConstant.GroMoreExtraKey.RIT_SCENES] =
                GMAdConstant.GroMoreRitScenes.HOME_OPEN_BONUS
            extraInfo[GMAdConstant.GroMoreExtraKey.CUSTOMIZE_RIT_SCENES] = "zidingyi_scenes"

            mAd?.showFullAd(activity)
        }
    }

}
