/*
 * Turns one AdData record into an ad object without loading it: the record's type picks the reward
 * or banner branch, and its advertiser code picks the implementation, built with the activity and
 * data.code. Every branch answers through the callback, synchronously, and the answer is null when
 * either code is unrecognised, which lets the caller move on to another record.
 */
package com.bradabex.ad.cl

import android.app.Activity
import android.view.ViewGroup
import com.bradabex.ad.adapter.gromore.GroMoreBanner
import com.bradabex.ad.adapter.gromore.GroMoreReward
import com.bradabex.ad.adapter.ks.KsRewardAd
import com.bradabex.ad.adapter.pang.PangBannerAd
import com.bradabex.ad.adapter.pang.PangRewardAd
import com.bradabex.ad.adapter.union.UnionBannerAd
import com.bradabex.ad.adapter.union.UnionReward
import com.bradabex.ad.base.entity.AdType
import com.bradabex.ad.base.entity.Advertiser
import com.bradabex.ad.common.IAdType
import com.bradabex.ad.common.IBannerAd
import com.bradabex.ad.common.IRewardAd
import com.bradabex.ad.entity.AdData

class CLAdAdapter(private val context: Activity) {

    fun loadAdapter(data: AdData, result: (IAdType?) -> Unit) {
        // Any type other than REWARD or BANNER yields null, so the caller can move on.
        when (AdType.valueOf(data.type)) {
            AdType.REWARD -> {
                loadRewardAd(data, result)
            }
            AdType.BANNER -> {
                loadBanner(data, result)
            }
            else -> result(null)
        }
    }

    private fun loadRewardAd(data: AdData, result: (IAdType?) -> Unit) {
        // Advertiser.valueOf returns null for unknown codes, which falls into else; all four
        // advertisers have a reward implementation.
        val adapter: IRewardAd? = when(Advertiser.valueOf(data.advertiser)) {
            Advertiser.GRO_MORE -> GroMoreReward(context, data.code)
            Advertiser.PANG -> PangRewardAd(context, data.code)
            Advertiser.UNION -> UnionReward(context, data.code)
            Advertiser.KS -> KsRewardAd(context, data.code)
            else -> null
        }
        result(adapter)
    }

    private fun loadBanner(data: AdData, result: (IAdType?) -> Unit) {
        // KS has no banner implementation here, so a KS banner record yields null just like an
        // unknown advertiser.
        val adapter: IBannerAd? = when(Advertiser.valueOf(data.advertiser)) {
            // Only the GroMore banner takes a width argument, set to MATCH_PARENT.
            Advertiser.GRO_MORE ->  GroMoreBanner(ViewGroup.LayoutParams.MATCH_PARENT, context, data.code)
            Advertiser.PANG -> PangBannerAd(context, data.code)
            Advertiser.UNION -> UnionBannerAd(context, data.code)
            else -> null
        }
        result(adapter)
    }

}
