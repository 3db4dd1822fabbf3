/*
 * Loads a rewarded video through GMRewardAd using fixed slot options and passes the load callbacks
 * on to loadListener. show attaches showListener and plays the ad only when the SDK reports it
 * ready. An exception thrown while showing is reported through showListener's show-fail callback.
 * Each loadAd replaces rewardAd, and the callbacks read that field, so they refer to the newest
 * ad.
 */
package com.bradabex.ad.adapter.gromore

import android.app.Activity
import android.util.Log

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bradabex.ad.common.IRewardAd

class GroMoreReward(override val context: Activity, override val codeId: String): IRewardAd {

    /**
     * Null until the first loadAd call, and replaced by each one.
     */
    private var rewardAd: GMRewardAd? = null
    /**
     * True after a load or cache callback, false after a load failure.
     */
    private var loadSuccess = false
    override var loadListener: GMRewardedAdLoadCallback? = null
    override var showListener: GMRewardedAdListener? = null

    private val TAG = "GroMoreReward"

    /**
     * Relies on the SDK's own readiness. It is false while no ad exists, whatever loadSuccess
     * holds.
     */
    override fun isReady(): Boolean {
        return rewardAd?.isReady == true
    }

    override fun loadAd(autoPlay: Boolean) {
        // Extra data keyed per ad network, handed to the slot through setCustomData.
        val customData: MutableMap<String, String> = HashMap()
        customData["pangle"] = "pangle media_extra"
        customData["gdt"] = "gdt custom data"
        customData["ks"] = "ks custom data"

        val adSlotRewardVideo: GMAdSlotRewardVideo = GMAdSlotRewardVideo.Builder()
            .setMuted(true) // 是否静音
            .setVolume(0f) // 设置音量
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //优量汇广告参数
            .setCustomData(customData) // 自定义数据
            .setRewardName("金币") // 奖励的名称
            .setRewardAmount(3) // 奖励的数量
            .setUserID("user123") // 用户id
            .setUseSurfaceView(true)
            .setOrientation(1) // 期望视频的播放方向
            .build()
        // Assigned before loadAd runs, so the callbacks can read it through the field.
        rewardAd = GMRewardAd(context, codeId)
        rewardAd?.loadAd(adSlotRewardVideo, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) {
                // The listener hears of the failure before loadSuccess is cleared.
                loadListener?.onRewardVideoLoadFail(adError)
                loadSuccess = false
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message)
                Log.d(TAG, "reward ad loadinfos: ${rewardAd?.adLoadInfoList}");
            }

            override fun onRewardVideoAdLoad() {
                loadListener?.onRewardVideoAdLoad()
                loadSuccess = true
                rewardAd?.multiBiddingEcpm?.forEach {
                    Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + it.adNetworkPlatformId +
                            "  AdNetworkRitId:" + it.adNetworkRitId +
                            "  ReqBiddingType:" + it.reqBiddingType +
                            "  PreEcpm:" + it.preEcpm +
                            "  LevelTag:" + it.levelTag +
                            "  ErrorMsg:" + it.errorMsg);
                }
                Log.e(TAG, "load RewardVideo ad success !" + rewardAd?.isReady)
                Log.d(TAG, "reward ad loadinfos: ${rewardAd?.adLoadInfoList}");
            }

            // Can come after onRewardVideoAdLoad; both callbacks set loadSuccess to true.
            override fun onRewardVideoCached() {
                loadListener?.onRewardVideoCached()
                Log.d(TAG, "onRewardVideoCached...." + "缓存成功" + rewardAd?.isReady)
                loadSuccess = true
            }
        })
    }

    override fun show() {
        // When the ad is not ready this returns silently, and no listener is called.
        if (isReady()) {
            // Attached just before showing, so whatever showListener holds at that moment receives
            // the play events.
            rewardAd?.setRewardAdListener(showListener)
            try {
                rewardAd?.showRewardAd(context)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "show ad failed :" + e)
                // An exception from showRewardAd is reported through the same callback that the
                // SDK's own show failures use.
                showListener?.onRewardedAdShowFail(AdError(100, ""))
            }
        }
    }

}
