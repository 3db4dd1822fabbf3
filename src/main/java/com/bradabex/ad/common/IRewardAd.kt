/*
 * A waterfall reward ad, reporting load and show through GroMore's rewarded listener types.
 */
package com.bradabex.ad.common

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback

interface IRewardAd : IAdType {

    var loadListener: GMRewardedAdLoadCallback?

    var showListener: GMRewardedAdListener?
}
