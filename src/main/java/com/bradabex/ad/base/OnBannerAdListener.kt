package com.bradabex.ad.base

interface OnBannerAdListener : OnAdListener {

    /**
     * @param ad BannerAd hands on its GMBannerAd; CLAdSdk.showBannerAd hands on the banner View,
     * or null when nothing loaded
     */
    fun onAdLoad(ad: Any?)
}
