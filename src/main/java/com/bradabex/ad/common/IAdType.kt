package com.bradabex.ad.common

import android.app.Activity

/**
 * One ad of one network, as the waterfall loads and shows it.
 */
interface IAdType {

    val context: Activity

    val codeId: String

    fun isReady(): Boolean

    fun loadAd(autoPlay: Boolean = false)

    fun show()
}
