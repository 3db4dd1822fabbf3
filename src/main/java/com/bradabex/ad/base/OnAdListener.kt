package com.bradabex.ad.base

/**
 * Results of one ad. Every callback does nothing by default, so a listener overrides only what it
 * needs.
 */
interface OnAdListener {

    fun onAdLoad() {}

    /**
     * @param isCache true when a kept, already loaded ad is shown
     */
    fun onAdShow(isCache: Boolean = false) {}

    fun onAdClick() {}

    fun onAdClose() {}

    fun onAdComplete() {}

    fun onAdFailed(msg: String?) {}

    fun onRewardVerify() {}
}
