/*
 * Singleton entry point that implements ICLAd on top of the mediation SDK. initSdk passes the
 * source id to HttpClient and initializes the SDK. Splash and feed ads each build a new wrapper
 * and load it with playImmediately set to true. Reward, banner and reward-cache requests share one
 * lazily created CLAdUnion. For rewarded ads, the SDK's listener callbacks are mapped onto
 * OnAdListener before the ad is shown.
 */
package com.bradabex.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bradabex.ad.ad.FeedAd
import com.bradabex.ad.ad.SplashAd
import com.bradabex.ad.base.ICLAd
import com.bradabex.ad.base.OnAdListener
import com.bradabex.ad.base.OnBannerAdListener
import com.bradabex.ad.base.OnFeedAdListener
import com.bradabex.ad.cl.CLAdUnion
import com.bradabex.ad.common.IRewardAd
import com.bradabex.ad.config.GMAdManagerHolder
import com.bradabex.ad.net.HttpClient

class CLAdSdk private constructor() : ICLAd {

    companion object {

        private var instance: CLAdSdk? = null

        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun instance(): CLAdSdk {
            return instance ?: CLAdSdk().also {
                instance = it
            }
        }

    }

    private var adUnion: CLAdUnion? = null

    override fun initSdk(sourceId: String, appId: String, context: Context, call: (init: Boolean) -> Unit) {
        HttpClient.setSourceId(sourceId)
        //穿山甲sdk初始化
        GMAdManagerHolder.init(context, appId)
        // Reports true as soon as GMAdManagerHolder.init returns; the call does not check any init
        // result.
        call(true)
    }

    override fun showSplashAd(activity: Activity, container: ViewGroup, codeId: String, listener: OnAdListener) {
        SplashAd(activity, container, codeId, listener).loadAd(true)
    }

    /**
     * Builds the union with the first Activity passed in and reuses it after that, even for calls
     * from other activities.
     */
    private fun getAdUnion(activity: Activity): CLAdUnion {
        var union = adUnion
        if (union == null) {
            union = CLAdUnion(activity).also { adUnion = it }
        }
        return union
    }

    override fun showRewardAd(activity: Activity, codeId: String, listener: OnAdListener) {
        GMMediationAdSdk.requestPermissionIfNecessary(activity)
        // The callback gets the ad, which may be null, and isReuse, which is passed on unchanged
        // to onAdShow.
        getAdUnion(activity).load(codeId) { ad, isReuse ->
            if (ad == null) listener.onAdFailed("empty data")
            (ad as? IRewardAd)?.showListener = object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    listener.onAdShow(isReuse)
                }
                // Show failures and video errors both end in onAdFailed, so the caller cannot tell
                // them apart except by the message.
                override fun onRewardedAdShowFail(error: AdError) {
                    listener.onAdFailed(error.message)
                }
                override fun onRewardClick() {
                    listener.onAdClick()
                }
                override fun onRewardedAdClosed() {
                    listener.onAdClose()
                }
                override fun onVideoComplete() {
                    listener.onAdComplete()
                }
                override fun onVideoError() {
                    listener.onAdFailed("onVideoError")
                }
                override fun onRewardVerify(p0: RewardItem) {
                    listener.onRewardVerify()
                }
                override fun onSkippedVideo() {
                    //本地配置跳过 onRewardVerify 时调用
                }
            }
            // Runs after showListener is set, so show events reach the listener; with a null ad,
            // onAdFailed has already fired and nothing is shown.
            ad?.show()
        }
    }

    override fun showFeedAd(activity: Activity, codeId: String, width: Int, listener: OnFeedAdListener) {
        FeedAd(activity, codeId, width, 0, listener).loadAd(true)
    }

    override fun showBannerAd(activity: Activity, codeId: String, container: ViewGroup?, listener: OnBannerAdListener) {
        // Passes the banner view to onAdLoad, or null when no banner ad came back.
        getAdUnion(activity).getBannerAd(codeId) { ad -> listener.onAdLoad(ad?.bannerView) }
    }

    /**
     * Reads only the "userId" and "channel" keys; a missing key sets that field to null.
     */
    override fun updateUserInfo(map: Map<String, String>) {
        val segment = GMConfigUserInfoForSegment()
        segment.userId = map["userId"]
        segment.channel = map["channel"]
        GMAdManagerHolder.updateUserInfo(segment)
    }

    override fun cacheRewardAd(activity: Activity, codeId: String, listener: OnAdListener) {
        // Only asks the union to cache a rewarded ad for codeId; nothing is shown here.
        getAdUnion(activity).cacheReward(codeId)
    }
}
