/*
 * Adapts a TTAdSdk rewarded video to IRewardAd. loadAd requests a video for codeId with fixed
 * reward, size, user and orientation settings. onRewardVideoAdLoad only reports the load; the
 * cached callback stores the ad and sets mIsLoaded, and isReady needs both. show clears mIsLoaded
 * before playing, so each cached ad is shown at most once until another load caches a new one.
 * Playback events from the ad's interaction listener are forwarded to showListener.
 */
package com.bradabex.ad.adapter.pang

import android.app.Activity
import android.util.Log

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bradabex.ad.common.CLRewardItem
import com.bradabex.ad.common.IRewardAd

class PangRewardAd(override val context: Activity, override val codeId: String) : IRewardAd {

    override var showListener: GMRewardedAdListener? = null

    override var loadListener: GMRewardedAdLoadCallback? = null

    var rewardAd: TTRewardVideoAd? = null
    /**
     * Set only when the SDK reports the video cached and cleared on each show; together with
     * rewardAd it forms the ready state.
     */
    var mIsLoaded = false

    override fun isReady(): Boolean {
        // Both checks are needed because rewardAd stays set after a show, so mIsLoaded alone tells
        // whether the ad can be played again.
        return rewardAd != null && mIsLoaded
    }

    override fun loadAd(autoPlay: Boolean) {
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(
            AdSlot.Builder() //设置广告位id
                .setCodeId(codeId) //奖励的名称
                .setRewardName("金币") //奖励的数量
                .setRewardAmount(3) //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(500f, 500f) //用户id
                .setUserID("tag123") //附加参数
                .setMediaExtra("media_extra") //期望视频的播放方向
                .setOrientation(1) //广告的加载类型
                .setAdLoadType(TTAdLoadType.UNKNOWN)
                .build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e("PangRewardAd", "Callback --> onError: $code, $message")
                    loadListener?.onRewardVideoLoadFail(
                        AdError(
                            code,
                            message
                        )
                    )
                }

                // The ad passed here is not stored, and isReady stays false until the cached
                // callback arrives.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    Log.e("PangRewardAd", "Callback --> onRewardVideoCached")
                    loadListener?.onRewardVideoAdLoad()
                }

                // The overload without an argument does nothing; only the overload that carries
                // the ad updates state.
                override fun onRewardVideoCached() {}
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    Log.e("PangRewardAd", "Callback --> onRewardVideoCached:$ad")
                    // The flag and the ad are set before the listener is notified, so a caller
                    // that calls show from onRewardVideoCached finds isReady true.
                    mIsLoaded = true
                    rewardAd = ad
                    loadListener?.onRewardVideoCached()
                }
            })
    }

    override fun show() {
        // When not ready nothing happens, and no load is started from here.
        if (!isReady()) {
            return
        }
        // Cleared before playing, so a second show on the same ad returns at the readiness check.
        mIsLoaded = false
        rewardAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                showListener?.onRewardedAdShow()
            }

            override fun onAdVideoBarClick() {
                showListener?.onRewardClick()
            }

            override fun onAdClose() {
                showListener?.onRewardedAdClosed()
            }

            override fun onVideoComplete() {
                showListener?.onVideoComplete()
            }

            override fun onVideoError() {
                showListener?.onVideoError()
            }

            // Only a verified reward is passed on, as an empty CLRewardItem whatever amount or name
            // the SDK reports.
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
                // A failed verification is dropped silently, and its error code and message are
                // not forwarded.
                if (rewardVerify) {
                    showListener?.onRewardVerify(CLRewardItem())
                }
            }

            override fun onSkippedVideo() {
                showListener?.onSkippedVideo()
            }
        })
        // Only the Activity is passed when showing.
        rewardAd?.showRewardVideoAd(context)
    }
}
