/*
 * Checks the waterfall behind CLAdSdk against positions served by adConfigServer, started once and
 * shared by every test. showReward waits up to ten seconds of real time for the first callback,
 * since the config reply arrives from a network thread; watchAndClose then plays five seconds and
 * closes, expecting the full reward sequence. Some tests call CLAdUnion directly to see which
 * adapter class a position ends on, and callsInto builds listeners that record raw SDK callback
 * names.
 */
package com.bradabex.ad

import android.app.Activity
import android.view.View
import com.bradabex.Recorder
import com.bradabex.adConfigServer
import com.bradabex.advance
import com.bradabex.callsInto
import com.bradabex.click
import com.bradabex.idle
import com.bradabex.idleUntil
import com.bradabex.ad.adapter.gromore.GroMoreBanner
import com.bradabex.ad.adapter.gromore.GroMoreReward
import com.bradabex.ad.adapter.ks.KsRewardAd
import com.bradabex.ad.adapter.pang.PangBannerAd
import com.bradabex.ad.adapter.pang.PangRewardAd
import com.bradabex.ad.adapter.union.UnionBannerAd
import com.bradabex.ad.adapter.union.UnionReward
import com.bradabex.ad.base.OnBannerAdListener
import com.bradabex.ad.cl.CLAdUnion
import com.bradabex.ad.common.IAdType
import com.bradabex.ad.common.IBannerAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Positions as stubs/adconfig/positions.csv lists them. */
@RunWith(RobolectricTestRunner::class)
class WaterfallTest {

    private val sdk = CLAdSdk.instance()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Reading the property starts the server on first use and points ad.config.server at its
        // port.
        adConfigServer
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun showReward(position: String) = Recorder().also {
        sdk.showRewardAd(activity, position, it)
        idleUntil { it.events.isNotEmpty() }
    }

    private fun watchAndClose(recorder: Recorder) {
        advance(5)
        ShadowDialog.getLatestDialog().window!!.decorView.click("Close")
        assertEquals(listOf("show(false)", "complete", "verify", "close"), recorder.events)
    }

    @Test
    fun rewardSkipsUnknownNetworkAndFailedLoadThenShowsNext() {
        val recorder = showReward("reward_video")
        // Only show(false) arrives: entries passed over before the one that shows tell the
        // listener nothing.
        assertEquals(listOf("show(false)"), recorder.events)
        watchAndClose(recorder)
    }

    @Test
    fun eachRewardNetworkIsReachedAndPlaysThrough() {
        mapOf("reward_video" to GroMoreReward::class, "reward_backup" to KsRewardAd::class,
            "reward_union" to UnionReward::class, "reward_pang" to PangRewardAd::class
        ).forEach { (position, adapter) ->
            var ad: IAdType? = null
            // CLAdUnion.load answers with the entry that loaded, so its class shows which adapter
            // the position reached; showReward then plays the position afresh through the SDK.
            CLAdUnion(activity).load(position) { loaded, _ -> ad = loaded }
            idleUntil { ad != null }
            assertTrue(position, adapter.isInstance(ad))
            watchAndClose(showReward(position))
        }
    }

    @Test
    fun pangleRewardThatFailsVerificationIsNotPassedOn() {
        val ad = PangRewardAd(activity, "946123004")
        ad.loadAd()
        idleUntil { ad.isReady() }
        val calls = mutableListOf<String>()
        ad.showListener = callsInto(calls)
        ad.show()
        idle()
        // Reflection reaches the listener that TTRewardVideoAd holds for this ad, so the test can
        // make it report a failed verification.
        val sdkListener = TTRewardVideoAd::class.java.getDeclaredField("listener").apply { isAccessible = true }
            .get(ad.rewardAd) as TTRewardVideoAd.RewardAdInteractionListener
        sdkListener.onRewardVerify(false, 3, "金币", 40001, "reward verify failed")
        // The failed verification is dropped: showListener heard only the show.
        assertEquals(listOf("onRewardedAdShow"), calls)
    }

    @Test
    fun cachedRewardIsShownFirst() {
        // Loads reward_pang into the cache; the log line awaited below marks when the SDK has it
        // ready.
        sdk.cacheRewardAd(activity, "reward_pang", Recorder())
        idleUntil { ShadowLog.getLogsForTag("PangRewardAd").any { it.msg.startsWith("Callback --> onRewardVideoCached:") } }
        // A position with no entries would fail, yet the cached ad plays, reported as show(true).
        assertEquals(listOf("show(true)"), showReward("no_such_position").events)
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    fun emptyWaterfallOrNoServerFails() {
        // The data lacks this position, so the server answers [] and the listener fails with empty
        // data.
        assertEquals(listOf("failed(empty data)"), showReward("no_such_position").events)
        val server = System.getProperty("ad.config.server")
        // Nothing listens on port 1, so the request fails, Api yields an empty list and the
        // failure reads the same.
        System.setProperty("ad.config.server", "http://127.0.0.1:1")
        try {
            assertEquals(listOf("failed(empty data)"), showReward("reward_video").events)
        } finally {
            System.setProperty("ad.config.server", server)
        }
    }

    @Test
    fun bannerViewOrNullReachesListener() {
        fun banner(position: String): View? {
            var done = false
            // done marks the answer, since a null view is a valid result and cannot signal it.
            var view: View? = null
            sdk.showBannerAd(activity, position, null, object : OnBannerAdListener {
                override fun onAdLoad(ad: Any?) {
                    view = ad as View?
                    done = true
                }
            })
            idleUntil { done }
            return view
        }
        assertNotNull(banner("banner"))
        assertNull(banner("no_such_position"))
    }

    @Test
    fun eachBannerNetworkIsReachedAndReportsClicks() {
        mapOf("banner" to UnionBannerAd::class, "banner_pang" to PangBannerAd::class,
            "banner_gromore" to GroMoreBanner::class
        ).forEach { (position, adapter) ->
            var ad: IBannerAd? = null
            CLAdUnion(activity).getBannerAd(position) { ad = it }
            idleUntil { ad != null }
            assertTrue(position, adapter.isInstance(ad) && ad!!.isReady())
            val calls = mutableListOf<String>()
            ad!!.showListener = callsInto(calls)
            // Clicking the view's Ad text reaches showListener exactly once, as onAdClicked.
            ad!!.bannerView!!.click("Ad")
            assertEquals(position, listOf("onAdClicked"), calls)
        }
    }
}
