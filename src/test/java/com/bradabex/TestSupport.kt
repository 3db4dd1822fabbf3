package com.bradabex

import adconfig.AdConfigServer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradabex.ad.base.OnAdListener
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The ad-config server stand-in with the shipped data file, started once for all tests. */
val adConfigServer by lazy {
    AdConfigServer.start(0, "stubs/adconfig/positions.csv").also {
        System.setProperty("ad.config.server", "http://127.0.0.1:" + it.address.port)
    }
}

/** Runs the main looper until done() holds; answers from the network thread arrive meanwhile. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) break
        Thread.sleep(10)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun advance(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

/** What Unity was told, as object.method(message). */
fun unityMessages(): List<String> = ShadowLog.getLogsForTag("Unity").map { it.msg }

fun View.first(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(match) }
    else -> null
}

fun View.find(text: String) = first { it is TextView && it.text == text }

fun View.click(text: String) {
    find(text)!!.performClick()
    idle()
}

/** A listener of an ad SDK's interface that writes down the name of each callback. */
inline fun <reified T> callsInto(calls: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> calls += method.name; null } as T

/** Writes each callback down as it comes. */
open class Recorder : OnAdListener {
    val events = mutableListOf<String>()
    override fun onAdLoad() { events += "load" }
    override fun onAdShow(isCache: Boolean) { events += "show($isCache)" }
    override fun onAdClick() { events += "click" }
    override fun onAdClose() { events += "close" }
    override fun onAdComplete() { events += "complete" }
    override fun onAdFailed(msg: String?) { events += "failed($msg)" }
    override fun onRewardVerify() { events += "verify" }
}
