package com.bradabex.ad.base

interface OnFeedAdListener : OnAdListener {

    /**
     * @param ads the loaded native ads
     */
    fun onAdLoad(ads: MutableList<*>?)
}
