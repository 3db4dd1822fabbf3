/*
 * Wraps a com.qq.e RewardVideoAD as IRewardAd and forwards its callbacks to the GroMore load and
 * show listeners. Each loadAd call replaces rewardVideoAD with a new instance and starts loading
 * it. adLoaded becomes true once the video is cached and false once it is shown. isReady accepts
 * an ad only if it has not been shown and is more than a second away from expiring. show plays a
 * ready ad; otherwise it reloads with autoPlay, so onVideoCached calls show again once the new
 * video is cached.
 */
package com.bradabex.ad.adapter.union

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bradabex.ad.common.CLRewardItem
import com.bradabex.ad.common.IRewardAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import java.util.Locale

class UnionReward(override val context: Activity, override val codeId: String): IRewardAd {

    /**
     * Stays null until the first loadAd, and show does nothing while it is null.
     */
    private var rewardVideoAD: RewardVideoAD? = null
    override var loadListener: GMRewardedAdLoadCallback? = null
    override var showListener: GMRewardedAdListener? = null
    /**
     * True from onVideoCached until onADShow of the current instance.
     */
    var adLoaded = false

    override fun loadAd(autoPlay: Boolean) {
        rewardVideoAD = RewardVideoAD(context, codeId, object : RewardVideoADListener {

            override fun onADLoad() {
                loadListener?.onRewardVideoAdLoad()
            }

            override fun onVideoCached() {
                adLoaded = true
                loadListener?.onRewardVideoCached()
                // show passes autoPlay as true when it reloads, so a cached replacement plays
                // without a further call.
                if (autoPlay) {
                    show()
                }
            }

            override fun onADShow() {
                adLoaded = false
                showListener?.onRewardedAdShow()
            }

            override fun onReward(rewardInfo: MutableMap<String, Any>?) {
                // The SDK's rewardInfo map is not passed on; the listener always gets a new
                // CLRewardItem.
                showListener?.onRewardVerify(CLRewardItem())
            }

            override fun onADClick() {
                showListener?.onRewardClick()
            }

            override fun onVideoComplete() {
                showListener?.onVideoComplete()
            }

            override fun onADClose() {
                showListener?.onRewardedAdClosed()
            }

            override fun onError(adError: AdError) {
                Log.e("UnionReward", String.format(
                        Locale.getDefault(),
                        "onError, error code: %d, error msg: %s",
                        adError.errorCode,
                        adError.errorMsg
                    )
                )
                // An error once the ad has been shown is a playback failure for showListener. Any
                // other goes to the load callback as a GM AdError with the same code and message.
                if (rewardVideoAD?.hasShown() == true) {
                    showListener?.onVideoError()
                } else {
                    loadListener?.onRewardVideoLoadFail(com.bytedance.msdk.api.AdError(adError.errorCode, adError.errorMsg))
                }
            }

            override fun onADExpose() {
            }

        })
        // Loading is asynchronous, so results arrive later through the listener above.
        rewardVideoAD?.loadAD()
    }

    override fun isReady(): Boolean {
        rewardVideoAD?.let {ad ->
            if (!ad.hasShown()) {
                val currentTimeMs = SystemClock.elapsedRealtime()
                // expireTimestamp is compared against elapsedRealtime with a 1000 ms margin. For
                // example, with expireTimestamp 500000 the ad counts as ready only while
                // elapsedRealtime is below 499000.
                val videoCacheTimeMs = ad.expireTimestamp - 1000
                if (currentTimeMs < videoCacheTimeMs) {
                    return true
                } else {
                    // An expired ad is logged and reported as not ready.
                    Log.e("UnionReward", "激励视频广告已过期，请再次请求广告后进行广告展示！")
                }
            } else {
                // An ad that was already shown is logged and reported as not ready.
                Log.e("UnionReward", "此条广告已经展示过，请再次请求广告后进行广告展示！")
            }
        }
        return false
    }

    override fun show() {
        rewardVideoAD?.let {
            if (isReady()) {
                it.showAD()
            } else {
                // A shown or expired ad is replaced by a fresh load with autoPlay, so the new ad
                // plays once its video is cached.
                loadAd(true)

            }
        }
    }
}
