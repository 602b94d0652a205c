package com.solvivia.server

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solvivia.server.http.retrofit.HostInterceptor
import com.solvivia.standin.StandInServer

import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests: the stand-in server runs in-process on a loopback port and the app is
 * pointed at it through its own host switch, HostInterceptor.newHost, as the start command does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StandInServer by lazy { StandInServer.start(0) }
        const val HERE = "31.2304,121.4737,上海市,上海市,黄浦区,人民大道200号"
    }

    @Before
    fun pointAppAtServer() {
        HostInterceptor.newHost = server.baseUrl()
        System.setProperty("amap.location", HERE)
    }

    /** Runs the main looper until [done] holds: the app's requests answer on other threads. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitForToast(text: String) = waitUntil("toast \"$text\"") { latestToast() == text }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The texts of the visible TextViews under [view], in layout order. */
    fun visibleTexts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)
}
