package com.bradabex.ad.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import java.io.UnsupportedEncodingException

/**
 * Contract each ad platform implements. initSdk, showSplashAd, showBannerAd, showRewardAd and
 * showFeedAd must be implemented. The lifecycle hooks, updateUserInfo and cacheRewardAd default to
 * doing nothing. initSdk reports its outcome through call.
 */
interface ICLAd {

    /**
     * 初始化广告SDK
     *
     * @param sourceId 渠道
     * @param appId 媒体ID
     */
    fun initSdk(
        sourceId: String,
        appId: String,
        context: Context,
        call: (success: Boolean) -> Unit
    )

    /**
     * application onCreate 生命周期需要执行的代码
     */
    fun onApplicationCreate(application: Application) {}

    /**
     * Activity onDestroy 生命周期需要执行的代码
     */
    fun onDestroy(activity: Activity) {}

    /**
     * 更新用户信息
     */
    fun updateUserInfo(map: Map<String, String>) {}

    /**
     * 展示开屏广告
     *
     * @param codeId 开屏广告代码位 ID
     */
    fun showSplashAd(
        activity: Activity,
        container: ViewGroup,
        codeId: String,
        listener: OnAdListener
    )

    /**
     * banner 广告
     */
    @Throws(UnsupportedEncodingException::class)
    fun showBannerAd(activity: Activity, codeId: String, container: ViewGroup? = null, listener: OnBannerAdListener)

    /**
     * 缓存激励广告，准备展示
     *
     * @param codeId 激励广告代码位 ID
     */
    @Throws(UnsupportedEncodingException::class)
    fun cacheRewardAd(activity: Activity, codeId: String, listener: OnAdListener) {}

    /**
     * 展示可缓存激励广告
     *
     * @param codeId 激励广告代码位 ID
     * @param listener 广告结果监听
     */
    @Throws(UnsupportedEncodingException::class)
    fun showRewardAd(activity: Activity, codeId: String, listener: OnAdListener)

    /**
     * 展示信息流广告
     * @param width 广告期望宽度
     */
    fun showFeedAd(activity: Activity, codeId: String, width: Int, listener: OnFeedAdListener)

}
