/*
 * Drives the launcher and the splash under Robolectric, reading what reached Unity from log tag
 * Unity and which activity was started next. Time moves only through idle, which runs what is due
 * on the main looper, and advance, which moves its clock; ad answers land during those calls.
 * assertMovedOn demands exactly one Unity message, so a test that builds a second splash clears
 * the log first.
 */
package com.bradabex

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.bradabex.xjaxc.UnityPlayerActivity
import com.unity3d.player.R
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GameTest {

    /**
     * The one Unity message a splash sends when it moves on to the game.
     */
    private val moveOn = "jiazaikaipingo.KaiPinYeGuan()"

    /**
     * setup() runs create, start and resume, so the splash intent is already queued on return.
     */
    private fun startGame() = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()

    private fun splash(id: String) =
        Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra(SplashActivity.SPLASH_KEY, id)).setup()

    /**
     * The UnityPlayer's first child, the FrameLayout that onCreate lays over the bottom of the
     * view for feed ads.
     */
    private fun feedContainer(game: UnityPlayerActivity) =
        (game.window.decorView.first { it is UnityPlayer } as ViewGroup).getChildAt(0) as ViewGroup

    private fun assertMovedOn(activity: SplashActivity) {
        assertEquals(listOf(moveOn), unityMessages())
        // nextStartedActivity takes the intent off the queue, so the null that follows proves the
        // game was started only once.
        assertEquals(UnityPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launcherSetsAdsUpAndOpensSplashWithItsId() {
        val game = startGame()
        assertTrue(game.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is UnityPlayer)
        assertTrue(ShadowLog.getLogsForTag("UnityText").any { it.msg == "ad sdk init: true" })
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals(game.getString(R.string.splash_ad_unit_id), intent.getStringExtra(SplashActivity.SPLASH_KEY))
    }

    @Test
    fun splashShowsAdAndMovesOnAtSkipOrDismiss() {
        val skipped = splash("887382967").get()
        idle()
        val container = skipped.findViewById<FrameLayout>(R.id.splash_container)!!
        assertEquals(1, container.childCount)
        assertEquals(emptyList<String>(), unityMessages())
        container.click("Skip")
        assertMovedOn(skipped)
        assertEquals(0, container.childCount)

        ShadowLog.reset()
        val dismissed = splash("887382967").get()
        idle()
        // With no tap for five seconds the shown ad dismisses itself, which moves on just as Skip
        // did.
        advance(5)
        assertMovedOn(dismissed)
    }

    @Test
    fun splashWithEmptyIdMovesOnAtOnce() {
        val activity = splash("").get()
        idle()
        assertMovedOn(activity)
    }

    @Test
    fun splashMovesOnAtResumeAfterStop() {
        val controller = splash("887382967")
        idle()
        // Stopping after the ad has shown sends nothing yet; the move on waits for the next
        // resume.
        controller.pause().stop()
        assertEquals(emptyList<String>(), unityMessages())
        controller.restart().start().resume()
        assertMovedOn(controller.get())
    }

    @Test
    fun splashAfterClickedNetwork6AdMovesOnOnceWhenBack() {
        // Runs once with the activity paused and stopped after the ad click, and once only paused.
        for (leftApp in listOf(false, true)) {
            ShadowLog.reset()
            val controller = splash("887382967")
            idle()
            controller.get().findViewById<FrameLayout>(R.id.splash_container)!!.click("Ad")
            controller.pause()
            if (leftApp) controller.stop()
            // Five seconds pass, enough for an untouched ad to dismiss, yet nothing reaches Unity
            // while the activity is away.
            advance(5)
            assertEquals(emptyList<String>(), unityMessages())
            if (leftApp) controller.restart().start()
            controller.resume()
            assertMovedOn(controller.get())
        }
    }

    @Test
    fun rewardVideoTellsUnityShowAndCloseWithReward() {
        val game = startGame()
        game.showRewardVideo("946123001")
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing && loading.window!!.decorView.first { it is ProgressBar } != null)
        idle()
        assertFalse(loading.isShowing)
        assertEquals(listOf("adCallBlock.videoAdWillShow()"), unityMessages())
        assertTrue(ShadowLog.getLogsForTag("UnityText").any { it.msg == "reward video ecpm: 100" })
        // Five seconds of playback before Close earn the reward, so the close message carries 1;
        // the second video, closed straight away, carries 0.
        advance(5)
        ShadowDialog.getLatestDialog().window!!.decorView.click("Close")
        assertEquals("adCallBlock.didCloseVideoAd(1)", unityMessages().last())

        game.showRewardVideo("946123001")
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.click("Close")
        assertEquals("adCallBlock.didCloseVideoAd(0)", unityMessages().last())
    }

    @Test
    fun feedAdShowsInContainerAndHides() {
        val game = startGame()
        val container = feedContainer(game)
        game.showFeedAd("946123201")
        idle()
        assertTrue(container.find("Ad") != null)
        assertTrue(ShadowLog.getLogsForTag("UnityText").any { it.msg == "feed ad ecpm: 100" })
        game.hideFeedAd()
        idle()
        assertEquals(0, container.childCount)
    }

    @Test
    fun feedAdArrivingAfterHideIsKeptForNextLoad() {
        val game = startGame()
        val container = feedContainer(game)
        game.showFeedAd("946123201")
        // hideFeedAd runs before the looper delivers the load, so the ad that arrives later is not
        // placed.
        game.hideFeedAd()
        idle()
        assertEquals(0, container.childCount)
        // An empty code loads nothing itself, so the Ad shown here is the one kept from the hidden
        // load.
        game.showFeedAd("")
        idle()
        assertTrue(container.find("Ad") != null)
    }
}
