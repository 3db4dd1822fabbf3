/*
 * Loads a native feed ad through FeedAd and shows it in the given container. A loaded ad is kept
 * so that a later load call can show it without a new request. The showFeed flag links load and
 * hideAd: after hideAd clears it, an ad that arrives is stored but not shown. All view changes are
 * posted to the container.
 */
package com.bradabex.xjaxc.ad

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bradabex.ad.ad.FeedAd
import com.bradabex.ad.base.OnFeedAdListener

class FeedAdOp(

    private val container: ViewGroup

) {

    var ad: GMNativeAd? = null

    var showFeed: Boolean = false

    fun load(activity: Activity, code: String, onShow: (String) -> Unit) {
        showFeed = true
        val ad = ad
        if (ad != null) {
            addFeedAd(ad)
            return
        }
        lateinit var feedAd: FeedAd
        feedAd = FeedAd(
            activity,
            code,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            object : OnFeedAdListener {
                override fun onAdLoad(ads: MutableList<*>?) {
                    val nativeAd = ads?.getOrNull(0)
                    if (nativeAd !is GMNativeAd) {
                        return
                    }
                    this@FeedAdOp.ad = nativeAd
                    if (!showFeed) return
                    addFeedAd(nativeAd)
                }

                override fun onAdShow(isCache: Boolean) {
                    onShow(feedAd.getEcpm())
                }
            }
        )
        feedAd.loadAd(true)
    }

    private fun addFeedAd(nativeAd: GMNativeAd) {
        container.post {
            container.removeAllViews()
            nativeAd.render()
            container.addView(nativeAd.expressView)
            // Clearing the stored ad means each ad is shown once, so the next load requests a new
            // one.
            this.ad = null
        }
    }

    fun hideAd() {
        showFeed = false
        container.post {
            container.removeAllViews()
        }
    }
}
