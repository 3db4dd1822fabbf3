/*
 * Adapts a com.qq.e UnifiedBannerView to IBannerAd, turning its callbacks into GroMore
 * (com.bytedance.msdk) banner events. loadAd builds the view, starts loading and exposes it
 * through bannerView. Load results go to loadListener and display events go to showListener. Both
 * listeners are read only when a callback fires, so they can be set any time before the events
 * arrive. isReady always returns true and show has no body, so the banner appears only where
 * bannerView is attached to a layout.
 */
package com.bradabex.ad.adapter.union

import android.app.Activity
import android.view.View
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bradabex.ad.common.IBannerAd
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class UnionBannerAd(override val context: Activity, override val codeId: String): IBannerAd {

    override var loadListener: GMBannerAdLoadCallback? = null
    override var showListener: GMBannerAdListener? = null
    override var bannerView: View? = null

    override fun loadAd(autoPlay: Boolean) {
        UnifiedBannerView(context, codeId, object : UnifiedBannerADListener {

            override fun onNoAD(adError: AdError) {
                // Builds a GM AdError with the same code and message.
                loadListener?.onAdFailedToLoad(com.bytedance.msdk.api.AdError(adError.errorCode, adError.errorMsg))
            }

            override fun onADReceive() {
                loadListener?.onAdLoaded()
            }

            override fun onADExposure() {
                showListener?.onAdOpened()
            }

            override fun onADClosed() {
                showListener?.onAdClosed()
            }

            override fun onADClicked() {
                showListener?.onAdClicked()
            }

            override fun onADLeftApplication() {
                showListener?.onAdLeftApplication()
            }

            // Overlay open and close events are not passed to either listener.
            override fun onADOpenOverlay() {
            }

            override fun onADCloseOverlay() {
            }

        }).apply {
            loadAD()
            // bannerView is assigned in the same step as loadAD, so the view is already set when
            // onADReceive reaches loadListener.
            bannerView = this
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }
}
