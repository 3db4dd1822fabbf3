/*
 * Base class for ad wrappers that defers loading until the mediation SDK's config is ready. loadAd
 * stores playImmediately, then calls the subclass's loadAdWithCallback at once if the config has
 * loaded, or registers a callback that makes that call later. Subclasses keep the loaded ad in mAd
 * and display it through showAd. getEcpm reads from mAd, and destroy both releases mAd and removes
 * the pending config callback.
 */
package com.bradabex.ad

import android.app.Activity
import android.util.Log

import com.bytedance.msdk.adapter.TToast
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.GMBaseAd
import com.bradabex.ad.base.OnAdListener

/**
 * 调用loadAd方法->config就绪后调用loadAdWithCallback加载广告->调用showAd展示广告
 */
abstract class CLAd<T : GMBaseAd>(val activity: Activity,
                                  val codeId: String,
                                  var result: OnAdListener){
    var playImmediately = false
    var mAd: T? = null
    var onAdShow: (() -> Unit)? = null
    val TAG = "GROMORE_CLAd"

    /**
     * Reads the playImmediately field when the config arrives, not when loadAd was called, so a
     * later loadAd before then changes the flag used.
     */
    private val mSettingConfigCallback = GMSettingConfigCallback {
        Log.e(TAG, "load ad 在config 回调中加载广告")
        loadAdWithCallback(playImmediately)
    }

    fun showToast(content: String) {
        TToast.show(activity, content)
    }

    open fun loadAd(playImmediately: Boolean){
        this.playImmediately = playImmediately
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告")
            //配置已加载
            loadAdWithCallback(playImmediately)
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback)
        }
    }

    /**
     * 加载广告，子类实现
     */
    abstract fun loadAdWithCallback(playImmediately: Boolean)

    /**
     * 展示广告，子类实现
     */
    abstract fun showAd()

    /**
     * Returns null while no ad has been loaded into mAd.
     */
    open fun getEcpm():String? {
        return mAd?.getPreEcpm()
    }

    open fun destroy() {
        // Unregistering stops a config callback that arrives after destroy from starting a new
        // load on this wrapper.
        mAd?.destroy()
        //移除监听
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback)
    }
}
