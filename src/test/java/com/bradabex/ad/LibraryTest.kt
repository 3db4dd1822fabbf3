/*
 * Exercises CLAdSdk and the ad classes directly under Robolectric, with Recorder writing each
 * listener callback down in order so a test compares the whole sequence. setUp gives every test a
 * fresh activity and a finished initSdk; sdk is one shared instance, so an initSdk inside a test
 * changes the source id that later requests carry. An empty ad unit id is the failing case used
 * throughout.
 */
package com.bradabex.ad

import android.app.Activity
import android.widget.FrameLayout
import com.bradabex.Recorder
import com.bradabex.advance
import com.bradabex.click
import com.bradabex.find
import com.bradabex.idle
import com.bradabex.idleUntil
import com.bradabex.ad.ad.BannerAd
import com.bradabex.ad.ad.FullVideoAd
import com.bradabex.ad.ad.InterstitialAd
import com.bradabex.ad.ad.RewardAd
import com.bradabex.ad.base.OnBannerAdListener
import com.bradabex.ad.base.OnFeedAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    private val sdk = CLAdSdk.instance()
    private lateinit var activity: Activity
    /**
     * What each listener gets when handed an empty ad unit id.
     */
    private val failed = "failed(empty ad unit id)"

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        sdk.initSdk("xjaxc", "5001121", activity) {}
        // Runs what initSdk posted, so tests start with the SDK ready instead of having loads wait
        // for it.
        idle()
    }

    @Test
    fun initSdkCallsBackTrueAndRequestsCarryItsSourceId() {
        val queries = mutableListOf<String>()
        // A server on a free port that records each raw query and answers an empty waterfall, two
        // bytes long.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ad") {
            queries += it.requestURI.rawQuery
            it.sendResponseHeaders(200, 2)
            it.responseBody.use { body -> body.write("[]".toByteArray()) }
        }
        server.start()
        // Saved so the finally block can put it back, or clear it if it was unset.
        val saved = System.getProperty("ad.config.server")
        System.setProperty("ad.config.server", "http://127.0.0.1:" + server.address.port)
        try {
            var success: Boolean? = null
            sdk.initSdk("channel_a", "5001121", activity) { success = it }
            // The callback has already run when initSdk returns, with no looper step.
            assertEquals(true, success)
            val recorder = Recorder()
            sdk.showRewardAd(activity, "reward video", recorder)
            idleUntil { recorder.events.isNotEmpty() }
            // The space in the position id is form-encoded as +, and sourceId is the one this
            // test's initSdk set, not setUp's.
            assertEquals(listOf("positionId=reward+video&sourceId=channel_a"), queries)
        } finally {
            server.stop(0)
            if (saved == null) System.clearProperty("ad.config.server") else System.setProperty("ad.config.server", saved)
        }
    }

    @Test
    fun userIdAndChannelReachGroMore() {
        sdk.updateUserInfo(mapOf("userId" to "u1", "channel" to "c1"))
        sdk.updateUserInfo(mapOf("userId" to "u2"))
        // The second map has no channel, so its segment logs channel=null; nothing carries over
        // from the first call.
        assertEquals(listOf("user segment userId=u1 channel=c1", "user segment userId=u2 channel=null"),
            ShadowLog.getLogsForTag("GMMediationAdSdk").map { it.msg }.filter { it.startsWith("user") })
    }

    @Test
    fun splashShowsInContainerAndCompletesOnSkipOrDismiss() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val skipped = Recorder()
        sdk.showSplashAd(activity, container, "887382967", skipped)
        idle()
        assertEquals(listOf("load", "show(false)"), skipped.events)
        container.click("Skip")
        assertEquals("complete", skipped.events.last())

        container.removeAllViews()
        val dismissed = Recorder()
        sdk.showSplashAd(activity, container, "887382967", dismissed)
        idle()
        // No tap: five seconds on, the ad dismisses itself and reports complete as Skip did.
        advance(5)
        assertEquals(listOf("load", "show(false)", "complete"), dismissed.events)

        val empty = Recorder()
        sdk.showSplashAd(activity, container, "", empty)
        idle()
        assertEquals(listOf(failed), empty.events)
    }

    @Test
    fun feedAdHandsOnNativeAds() {
        val recorder = object : Recorder(), OnFeedAdListener {
            override fun onAdLoad(ads: MutableList<*>?) {
                events += "ads" + ads!!.map { it is GMNativeAd }
            }
        }
        sdk.showFeedAd(activity, "946123201", 720, recorder)
        // Both loads start before the looper runs; after one idle the loaded list, holding one
        // GMNativeAd, comes first and the failure second.
        sdk.showFeedAd(activity, "", 720, recorder)
        idle()
        assertEquals(listOf("ads[true]", failed), recorder.events)
    }

    @Test
    fun bannerAdHandsOnItsGroMoreBanner() {
        val recorder = object : Recorder(), OnBannerAdListener {
            override fun onAdLoad(ad: Any?) {
                events += "banner " + (ad is GMBannerAd && ad.bannerView != null)
            }
        }
        // The listener gets the GMBannerAd itself, whose bannerView is already set by the time
        // onAdLoad is called.
        BannerAd(activity, "946123301", 720, recorder).loadAd(true)
        BannerAd(activity, "", 720, recorder).loadAd(true)
        idle()
        assertEquals(listOf("banner true", failed), recorder.events)
    }

    @Test
    fun fullVideoAndInterstitialShowOnceReady() {
        FullVideoAd(activity, "946123401", Recorder()).loadAd(true)
        assertNull(ShadowDialog.getLatestDialog())
        idle()
        assertNotNull(ShadowDialog.getLatestDialog().window!!.decorView.find("Ad"))
        ShadowDialog.getLatestDialog().dismiss()

        InterstitialAd(activity, "946123501", Recorder()).loadAd(true)
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rewardAdKeptUntilShowAdAndPricedWhileShowing() {
        val recorder = Recorder()
        val ad = RewardAd(activity, "946123001", true, recorder)
        // loadAd(false) keeps the ad: the listener hears load only, no dialog opens and the price
        // stays -2.
        ad.loadAd(false)
        idle()
        assertEquals(listOf("load"), recorder.events)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("-2", ad.getEcpm())
        // Showing the kept ad reports show(true), and while it plays getEcpm answers 100;
        // dismissing sets it back to -2.
        ad.showAd()
        idle()
        assertEquals(listOf("load", "show(true)"), recorder.events)
        assertEquals("100", ad.getEcpm())
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals("-2", ad.getEcpm())
    }

    @Test
    fun rewardAdThatFailsToLoadForShowTellsListener() {
        val recorder = Recorder()
        // showAd on an ad never loaded loads it first; with an empty id that load fails and the
        // listener hears only the failure.
        RewardAd(activity, "", true, recorder).showAd()
        idle()
        assertEquals(listOf(failed), recorder.events)
    }

    @Test
    fun adLoadedBeforeConfigWaitsForItAndDestroyStopsIt() {
        // initSdk again without idling, so the config is not ready when the loads below start.
        sdk.initSdk("xjaxc", "5001121", activity) {}
        val waiting = Recorder()
        RewardAd(activity, "946123001", true, waiting).loadAd(true)
        val destroyed = Recorder()
        // destroy before the looper runs keeps this ad silent, while the other, left alone, loads
        // and shows once idle runs.
        RewardAd(activity, "946123001", true, destroyed).apply { loadAd(true) }.destroy()
        assertEquals(emptyList<String>(), waiting.events)
        idle()
        assertEquals(listOf("load", "show(false)"), waiting.events)
        assertEquals(emptyList<String>(), destroyed.events)
    }
}
