/*
 * A waterfall banner ad: its View plus the GroMore load and show listeners it reports to.
 */
package com.bradabex.ad.common

import android.view.View
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback

interface IBannerAd : IAdType {

    var bannerView: View?

    var loadListener: GMBannerAdLoadCallback?

    var showListener: GMBannerAdListener?
}
