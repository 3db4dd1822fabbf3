/*
 * Gives any GMBaseAd a destroy() that forwards to the reward, splash or unified native ad's own
 * destroy; other types do nothing.
 */
@file:JvmName("CLAdKt")

package com.bradabex.ad

import com.bytedance.msdk.api.v2.ad.GMBaseAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd

fun GMBaseAd.destroy() {
    when (this) {
        is GMRewardAd -> destroy()
        is GMSplashAd -> destroy()
        is GMUnifiedNativeAd -> destroy()
        else -> Unit
    }
}
