/*
 * Shows a loading dialog, loads a rewarded ad through RewardAd, and reports its show and close to
 * Unity's adCallBlock object. The listener records whether the reward was verified, so the close
 * message carries "1" or "0". Dialog calls go through runOnUiThread.
 */
package com.bradabex.xjaxc.ad

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.bradabex.ad.ad.RewardAd
import com.bradabex.ad.base.OnAdListener
import com.unity3d.player.R
import com.unity3d.player.UnityPlayer

class RewardAdOp(private val activity: Activity) {

    /**
     * Built on first use, so the layout is only inflated when load first shows the dialog.
     */
    private val dialog by lazy {
        val dialog = Dialog(activity)
        dialog.setContentView(
            View.inflate(
                activity,
                R.layout.dialog_layout,
                null
            )
        )

        dialog
    }

    fun load(code: String, onShow: (String) -> Unit) {
        showDialog()
        // lateinit lets the listener, which is created inside the RewardAd constructor call, read
        // the ecpm of the ad that owns it.
        lateinit var rewardAd: RewardAd
        rewardAd = RewardAd(
            activity,
            code,
            true,
            object : OnAdListener {

                private var verify: Boolean = false

                override fun onAdShow(isCache: Boolean) {
                    hideDialog()
                    verify = false
                    UnityPlayer.UnitySendMessage("adCallBlock", "videoAdWillShow", "")
                    onShow(rewardAd.getEcpm())
                }

                override fun onRewardVerify() {
                    verify = true
                }

                override fun onAdClose() {
                    UnityPlayer.UnitySendMessage(
                        "adCallBlock",
                        "didCloseVideoAd",
                        if (verify) "1" else "0"
                    )
                }

            }
        )
        rewardAd.loadAd(true)
    }

    private fun showDialog() {
        activity.runOnUiThread {
            dialog.show()
        }
    }

    private fun hideDialog() {
        activity.runOnUiThread {
            dialog.dismiss()
        }
    }
}
