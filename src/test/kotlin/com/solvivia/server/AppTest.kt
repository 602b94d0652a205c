package com.solvivia.server

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.HostInterceptor
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.standin.StandInServer
import com.luck.picture.lib.utils.DoubleUtils

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's tests: each test gets a fresh stand-in server (seeded anew) on a loopback port,
 * and the app is pointed at it through its own host switch, HostInterceptor.newHost, as the start
 * command does; the device position comes from the location stand-in's setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        const val HERE = "31.2304,121.4737,上海市,上海市,黄浦区,人民大道200号"
        const val TECHNICIAN = "13800000001"
        const val MANAGER = "13800000002"
        const val PASSWORD = "123456"
    }

    lateinit var server: StandInServer

    @Before
    fun pointAppAtServer() {
        server = StandInServer.start(0)
        HostInterceptor.newHost = server.baseUrl()
        System.setProperty("amap.location", HERE)
        // ARouter keeps the application of the test before as its context (a new process would not)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // so does PictureSelector's last-click time, which the new clock of each test would fall under
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
    }

    @After
    fun stopServer() {
        server.stop()
        // answers to requests still on their way reach the main looper: they land in this test, not the next one's start
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs in through the server's log-in endpoint and stores the result as the app does. */
    fun loginAs(mobile: String = TECHNICIAN) {
        val map = hashMapOf("loginType" to "1", "accountId" to mobile, "password" to PASSWORD, "userType" to "2")
        val data = KRetrofitFactory.createService(Api::class.java).login(map).blockingFirst().data
        val app = RuntimeEnvironment.getApplication()
        LoginManager.getInstance().loginSuccess(app, data, LocalBroadcastManager.getInstance(app))
        LoginManager.getInstance().saveUserId(data.user.id.toString())
    }

    /** Runs the main looper until [done] holds: the app's requests answer on other threads. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            Thread.sleep(10)
        }
    }

    /** Starts [type] with [intent] as the system would. */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The app's next start of [type], once made. Robolectric keeps the starts of the whole app in one
     *  list, where a late answer to the test before may have put another screen (its log-in, say):
     *  starts of other screens are passed over. */
    fun started(type: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        waitUntil("${type.simpleName} started") {
            var i = app.nextStartedActivity
            while (i != null && i.component?.className != type.name) i = app.nextStartedActivity
            found = i
            i != null
        }
        return found!!
    }

    /** The screen of [type] that the app starts next, started. */
    fun <T : Activity> next(type: Class<T>): T = start(type, started(type))

    private val lastClicks = HashMap<View, Long>()

    /** Clicks as a user: the app's buttons take one click a second (RxView throttleFirst, reopened
     *  by a timer thread, late on a busy machine), so a second click on the same view waits. */
    fun click(view: View) {
        val wait = (lastClicks[view] ?: 0L) + 2000 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        lastClicks[view] = System.currentTimeMillis()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
