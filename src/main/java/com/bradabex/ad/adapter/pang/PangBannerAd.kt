/*
 * Adapts a TTAdSdk banner express ad to the IBannerAd interface. loadAd requests one 300 by 45
 * express ad for codeId. On success the first ad is stored in mAd, and show runs straight away,
 * before loadListener receives onAdLoaded. show sets the slide interval, exposes the ad's view
 * through bannerView, attaches the interaction and dislike callbacks, and then calls render, whose
 * success or failure reaches showListener. When the user picks a dislike option, whatever
 * ViewGroup holds bannerView is emptied.
 */
package com.bradabex.ad.adapter.pang

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bradabex.ad.common.IBannerAd

class PangBannerAd(override val context: Activity, override val codeId: String) : IBannerAd {

    override var loadListener: GMBannerAdLoadCallback? = null

    override var showListener: GMBannerAdListener? = null

    override var bannerView: View? = null

    private var mAd: TTNativeExpressAd? = null

    override fun isReady(): Boolean {
        // Ready only means an ad has been stored; whether it rendered is not tracked.
        return mAd != null
    }

    override fun loadAd(autoPlay: Boolean) {
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(
            AdSlot.Builder() //设置广告位id
                .setCodeId(codeId) //是否支持 DeepLink 必选
                .setSupportDeepLink(true) //广告数量
                .setAdCount(1) //广告宽高
                .setExpressViewAcceptedSize(300f, 45f) //广告的加载类型
                .setAdLoadType(TTAdLoadType.UNKNOWN)
                .build(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    loadListener?.onAdFailedToLoad(
                        AdError(
                            code,
                            message
                        )
                    )
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // The also block stores the first ad in mAd. A null or empty list leaves mAd
                    // unchanged and is reported as a failed load.
                    if (ads != null
                        && ads.firstOrNull()?.also { mAd = it } != null
                    ) {
                        // show runs before onAdLoaded, so bannerView is already set by the time
                        // the load callback reaches the listener.
                        show()
                        loadListener?.onAdLoaded()
                    } else {
                        loadListener?.onAdFailedToLoad(AdError(-1, "empty data"))
                    }
                }
            })
    }

    override fun show() {
        // The local copy gives the rest of the method a non-null ad. When mAd is null the method
        // returns here, before the isReady check.
        val ad = mAd ?: return
        if (!isReady()) {
            return
        }
        //设置slide_intervalTime图片轮播
        ad.setSlideIntervalTime(30 * 1000)
        // bannerView is assigned before render, so the view exists even if rendering later fails.
        bannerView = ad.expressAdView
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                showListener?.onAdClicked()
            }

            override fun onAdShow(view: View?, type: Int) {
                showListener?.onAdShow()
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                showListener?.onAdShowFail(AdError(code, msg))
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // A successful render is reported as onAdOpened, which is separate from onAdShow.
                showListener?.onAdOpened()
            }
        })
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Every child of the parent is removed, not just the banner. If the view has no
                // parent, or the parent is not a ViewGroup, nothing happens.
                val container = bannerView?.parent
                if (container is ViewGroup) {
                    container.removeAllViews()
                }
            }

            override fun onCancel() {}
            override fun onShow() {}
        })
        // render is called after both callbacks are attached, so its result reaches the listeners
        // set above.
        ad.render()
    }
}
