/*
 * Adapts a Ks SDK rewarded video to the IRewardAd interface and reports its load and playback
 * events through the GM listener types. loadAd builds a KsScene from the code id and asks the
 * KsAdSDK load manager for rewarded videos. It keeps the first result in rewardAd and fires both
 * onRewardVideoAdLoad and onRewardVideoCached on loadListener. show plays only when isReady sees
 * an enabled ad; otherwise it starts a new load and returns, so the caller must call show again
 * once loading succeeds. Both listeners are read when each callback fires, so they can be assigned
 * before or after the calls that trigger them.
 */
package com.bradabex.ad.adapter.ks

import android.app.Activity
import android.util.Log

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bradabex.ad.common.CLRewardItem
import com.bradabex.ad.common.IRewardAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

class KsRewardAd(override val context: Activity, override val codeId: String) : IRewardAd {

    override var showListener: GMRewardedAdListener? = null

    override var loadListener: GMRewardedAdLoadCallback? = null

    var rewardAd: KsRewardVideoAd? = null

    override fun isReady(): Boolean {
        // Ready means an ad has been stored and the SDK still reports it enabled. A null rewardAd
        // gives null here, which does not equal true, so the result is false.
        return rewardAd?.isAdEnable == true
    }

    override fun loadAd(autoPlay: Boolean) {
        // Falls back to 10 when the code id is not a number
        val scene =
            KsScene.Builder(try { codeId.toLong() } catch (e: Exception) { 10L }).build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene,
            object : KsLoadManager.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    Log.e("KsRewardAd", "激励视频⼴告请求失败$code$msg")
                    // The SDK's code and message are passed on unchanged inside an AdError.
                    loadListener?.onRewardVideoLoadFail(
                        AdError(
                            code,
                            msg
                        )
                    )
                }

                // The fill count is only logged and is not passed to either listener.
                override fun onRequestResult(adNumber: Int) {
                    Log.e("KsRewardAd", "激励视频⼴告请求填充 $adNumber")
                }

                override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {
                    // A null or empty list is reported as a failed load. Only the first ad in the
                    // list is kept.
                    if (list != null && list.size > 0) {
                        rewardAd = list[0]
                        // Load and cached are signalled together at this point, because this path
                        // has no separate caching callback.
                        loadListener?.onRewardVideoAdLoad()
                        loadListener?.onRewardVideoCached()
                        Log.e("KsRewardAd", "激励视频⼴告请求成功")
                    } else {
                        loadListener?.onRewardVideoLoadFail(AdError(-1, "empty data"))
                    }
                }
            })
    }

    override fun show() {
        if (!isReady()) {
            // When not ready, this call only starts a load and shows nothing; show must be called
            // again after the load succeeds.
            loadAd()
            return
        }
        // The interaction listener is set again on every show and replaces any earlier one on the
        // same ad.
        rewardAd?.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
            override fun onVideoPlayStart() {
                Log.e("KsRewardAd", "激励视频⼴告播放开始")
                showListener?.onRewardedAdShow()
            }

            override fun onPageDismiss() {
                Log.e("KsRewardAd", "激励视频⼴告关闭")
                showListener?.onRewardedAdClosed()
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                Log.e("KsRewardAd", "激励视频⼴告播放出错")
                showListener?.onVideoError()
            }

            override fun onVideoPlayEnd() {
                Log.e("KsRewardAd", "激励视频⼴告播放完成")
                showListener?.onVideoComplete()
            }

            override fun onVideoSkipToEnd(time: Long) {
                Log.e("KsRewardAd", "onVideoSkipToEnd")
                showListener?.onSkippedVideo()

            }

            override fun onRewardVerify() {
                Log.e("KsRewardAd", "激励视频⼴告获取激励")
                // The reward item is created empty, so no amount or name reaches showListener.
                showListener?.onRewardVerify(CLRewardItem())
            }

            override fun onAdClicked() {
                Log.e("KsRewardAd", "激励视频⼴告点击")
                showListener?.onRewardClick()

            }

            // Staged reward progress is only logged and is not passed to showListener.
            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
                Log.e("KsRewardAd", "激励视频⼴告分阶段获取激励")
            }
        })
        // Null is passed as the second argument.
        rewardAd?.showRewardVideoAd(context, null)
    }
}
