/*
 * Tries the ad records that Api returns for a position in list order, as a waterfall: each record
 * is built by CLAdAdapter, given a load listener and loaded. The first to load reaches the caller,
 * while a null adapter or a load failure moves on to the next record. cacheAd is shared state:
 * cacheReward fills it and load hands it out once. getBannerAd reuses the same waterfall.
 */
package com.bradabex.ad.cl

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bradabex.ad.common.IAdType
import com.bradabex.ad.common.IBannerAd
import com.bradabex.ad.common.IRewardAd
import com.bradabex.ad.entity.AdData
import com.bradabex.ad.net.Api
import java.io.UnsupportedEncodingException

class CLAdUnion(val context: Activity) {

    private var cacheAd: IAdType? = null

    @Throws(UnsupportedEncodingException::class)
    fun load(positionId: String, result: (IAdType?, isCache: Boolean) -> Unit) {
        // A ready cached ad is returned with isCache true and then cleared, so each cached ad is
        // handed out at most once.
        if (cacheAd != null && cacheAd!!.isReady()) {
            result(cacheAd, true)
            cacheAd = null
            Log.e("CLAdUnion", "使用缓存。。。")
            return
        }
        Api.getAd(positionId) { list ->
            if (list.isEmpty()) {
                result(null, false)
                return@getAd
            }
            loadNext(list.listIterator(), result)
        }
    }

    /**
     * 缓存广告
     */
    @Throws(UnsupportedEncodingException::class)
    fun cacheReward(positionId: String) {
        if (cacheAd != null && cacheAd!!.isReady()) {
            Log.e("CLAdUnion", "缓存已存在，不再加载。。。")
            return
        }

        Log.e("CLAdUnion", "开始加载缓存。。。")
        // The fetched ad is stored instead of shown; a waterfall that finds nothing stores null.
        load(positionId) { type, _ ->
            cacheAd = type
        }
    }

    /**
     * Each failure callback calls loadNext again with the same iterator, so records are tried in
     * list order until one loads or the iterator runs out, which reports null with isCache false.
     */
    internal fun loadNext(iterator: ListIterator<AdData>, result: (IAdType?, isCache: Boolean) -> Unit) {
        val data = next(iterator)
        if (data == null) {
            result(null, false)
            return
        }
        CLAdAdapter(context).loadAdapter(data) { type ->
            if (type == null) {
                loadNext(iterator, result)
            } else {
                when (type) {
                    is IRewardAd -> {
                        // Success is reported on onRewardVideoCached rather than
                        // onRewardVideoAdLoad, so the caller only receives a reward ad whose video
                        // is already cached.
                        type.loadListener = object : GMRewardedAdLoadCallback {
                            override fun onRewardVideoLoadFail(p0: AdError) {
                                loadNext(iterator, result)
                            }

                            override fun onRewardVideoCached() {
                                result(type, false)
                            }

                            override fun onRewardVideoAdLoad() {}
                        }
                        type.loadAd()
                    }
                    is IBannerAd -> {
                        type.loadListener = object : GMBannerAdLoadCallback {
                            override fun onAdLoaded() {
                                result(type, false)
                            }

                            override fun onAdFailedToLoad(p0: AdError) {
                                loadNext(iterator, result)
                            }
                        }
                        type.loadAd()
                    }
                }
            }
        }
    }

    private fun next(iterator: ListIterator<AdData>): AdData? {
        return if (iterator.hasNext()) iterator.next() else null
    }

    @Throws(UnsupportedEncodingException::class)
    fun getBannerAd(positionId: String, result: (IBannerAd?) -> Unit) {
        Api.getAd(positionId) { list ->
            if (list.isEmpty()) {
                result(null)
                return@getAd
            }
            loadNext(list.listIterator()) { type, _ ->
                result(type as? IBannerAd)
            }
        }
    }


}
