/*
 * Loads rewarded video ads and keeps at most one preloaded ad in mAd for later display. A load
 * first checks for a ready cached ad and uses it instead of requesting another. Otherwise it
 * requests a new GMRewardAd whose callbacks update the loading flags and report to the
 * OnAdListener. With playImmediately the new ad is shown once cached and never stored; without it
 * the ad is stored for showAd. showAd plays and clears a ready cached ad, or else asks for an
 * immediate-play load. The shown ad's eCPM is exposed through getEcpm until that ad closes.
 */
package com.bradabex.ad.ad

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnAdListener

class RewardAd(private val context: Activity, codeId: String, private val isVertical: Boolean = true, result: OnAdListener): CLAd<GMRewardAd>(context, codeId, result) {

    private var loadSuccess: Boolean = false
    /**
     * 广告加载中
     */
    private var loading: Boolean = false
    /**
     * Holds "-2" until an ad is shown, then that ad's preEcpm, and goes back to "-2" when the ad
     * closes.
     */
    var cpm: String = "-2"

    override fun getEcpm() = cpm

    override fun loadAdWithCallback(playImmediately: Boolean) {
        val extraInfo = mutableMapOf<String, String>().apply {
            put("pangle", "pangle media_extra")
            put("gdt", "gdt custom data")
            put("ks", "ks custom data")
        }
        val adSlot: GMAdSlotRewardVideo = GMAdSlotRewardVideo.Builder()
            .setMuted(true)//静音
            .setVolume(0f)//音量
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption()!!.build())
            .setCustomData(extraInfo)
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(3)  //奖励的数量
            .setUserID("user123")//用户id
            .setUseSurfaceView(true)//视频播放的View是否使用SurfaceView播放
            .setOrientation(if (isVertical) 1 else 2)//设置期望视频播放的方向
            .build()
        // A ready cached ad short-circuits the request. For example, calling loadAd(false) again
        // after the first ad is ready only logs and returns, while playImmediately shows the
        // cached ad.
        if (readyAd() != null) {
            Log.e(TAG, "已有一个缓存，不再重复加载")
            if (playImmediately) {
                showAd()
            }
            return
        }
        val rewardAd = GMRewardAd(context, codeId)
        // Set before the request starts and cleared on failure or once the video is cached.
        loading = true
        rewardAd.loadAd(adSlot, object : GMRewardedAdLoadCallback {

            override fun onRewardVideoLoadFail(adError: AdError) {
                loadSuccess = false
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message)
                Log.d(TAG, "reward ad loadinfos: " + rewardAd.adLoadInfoList)
                loading = false
                result.onAdFailed(adError.message)
            }

            override fun onRewardVideoAdLoad() {
                loadSuccess = true
                loading = true
                val multiBiddingEcpm = rewardAd.multiBiddingEcpm
                if (multiBiddingEcpm != null) {
                    for (ecpmInfo in multiBiddingEcpm) {
                        Log.e(TAG, "多阶+client相关信息 "
                                + "AdNetworkPlatformId" + ecpmInfo.adNetworkPlatformId
                                + "  AdNetworkRitId:" + ecpmInfo.adNetworkRitId
                                + "  ReqBiddingType:" + ecpmInfo.reqBiddingType
                                + "  PreEcpm:" + ecpmInfo.preEcpm
                                + "  LevelTag:" + ecpmInfo.levelTag
                                + "  ErrorMsg:" + ecpmInfo.errorMsg)
                    }
                }

                Log.e(TAG, "load RewardVideo ad success !" + rewardAd.isReady)
                Log.d(TAG, "reward ad loadinfos: " + rewardAd.adLoadInfoList)
                // Listeners hear about the load before caching; immediate playback still waits for
                // onRewardVideoCached.
                result.onAdLoad()
            }

            override fun onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + rewardAd.isReady)
                loading = false
                loadSuccess = true
                if (playImmediately) {
                    // false marks this show as coming from a fresh load rather than from the
                    // cache, which onAdShow passes on.
                    showAd(rewardAd, false)
                }
            }
        })
        // 不立即播放时缓存广告，供下次展示
        if (!playImmediately) {
            // Assigned as soon as the request starts. readyAd() hides it until the SDK reports
            // ready, so a load called in between starts another request and replaces it.
            // Immediate-play ads are never kept here.
            mAd = rewardAd
        }
    }

    /**
     * A stored ad that is still loading counts as absent, so showAd and load treat it as missing.
     */
    private fun readyAd() = if (mAd?.isReady == true) mAd else null

    override fun showAd() {
        val ad = readyAd()
        if (ad != null) {
            showAd(ad, true)
            // Cleared after showing so the same ad is never shown twice and the next load requests
            // a new one.
            mAd = null
        } else {
            // With nothing ready, this asks for a load with playImmediately true instead of
            // reporting a failure.
            loadAd(true)
        }
    }

    /**
     * Acts only on the ad passed in, not on the mAd field.
     */
    private fun showAd(ad: GMRewardAd, isCache: Boolean) {
        // The listener is set fresh on each show and forwards events to result; video errors and
        // skips are ignored.
        ad.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardedAdShow() {
                result.onAdShow(isCache)
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                result.onAdFailed(adError.message)
            }

            override fun onRewardClick() {
                result.onAdClick()
            }

            override fun onRewardedAdClosed() {
                result.onAdClose()
                // Reset on close so getEcpm stops reporting the closed ad's value.
                cpm = "-2"
            }

            override fun onVideoComplete() {
                result.onAdComplete()
            }

            override fun onVideoError() {

            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                result.onRewardVerify()
            }

            override fun onSkippedVideo() {

            }
        })
        ad.showRewardAd(context)
        // cpm is read from the ad being shown, not from mAd, which showAd may already have
        // cleared.
        cpm = ad.preEcpm
        Logger.e(
            "AppConst.TAG",
            "adNetworkPlatformId: " + ad.adNetworkPlatformId + "   adNetworkRitId："
                    + ad.adNetworkRitId + "   preEcpm: " + ad.preEcpm
        )
    }
}
