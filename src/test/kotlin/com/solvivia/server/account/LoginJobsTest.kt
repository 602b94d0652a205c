/*
 * Checks log-in and session handling through real screens built by Robolectric, using the shared
 * helpers inherited from AppTest. One test covers a password log-in, from a refused empty phone
 * number to the home screen's order list. The other two first log in as the technician. They then
 * spoil the session or point requests at a dead host, and check which screen or message results.
 */
package com.solvivia.server.account

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.login.PassWordLoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.RepairRecordActivity
import com.solvivia.server.function.wallet.WalletActivity
import com.solvivia.server.http.retrofit.HostInterceptor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

import java.net.ServerSocket

class LoginJobsTest : AppTest() {
    /** Phone and password log-in reaches the home screen, whose first tab lists new orders. */
    @Test
    fun logInWithPasswordReachesTheOrderList() {
        val login = Robolectric.buildActivity(PassWordLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.mobile).setText("")
        login.findViewById<EditText>(R.id.password).setText(PASSWORD)
        click(login.findViewById<TextView>(R.id.btnLogin))
        // The password stays filled, so only the empty phone number can cause this refusal; the
        // next steps reuse the same screen.
        waitForToast(login.getString(R.string.tips_empty_mobile))

        login.findViewById<EditText>(R.id.mobile).setText(TECHNICIAN)
        click(login.findViewById<TextView>(R.id.btnLogin))
        waitForToast(login.getString(R.string.login_success))
        val home = next(MainHomeActivity::class.java)
        waitUntil("the new orders") {
            val lists = ArrayList<RecyclerView>()
            // Walks the whole view tree recursively, because the order list sits inside the home
            // screen's tab pages rather than being looked up by id.
            fun find(v: android.view.View) {
                if (v is RecyclerView && v.isShown) lists.add(v)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
            }
            find(home.window.decorView)
            // A list without an adapter counts as zero rows; the wait ends once any shown list
            // holds at least one order.
            lists.any { (it.adapter?.itemCount ?: 0) > 0 }
        }
    }

    /** A session the server no longer knows: a screen's request is answered "log-in expired" and the log-in opens. */
    @Test
    fun expiredSessionOpensTheLogin() {
        loginAs(TECHNICIAN)
        // Replaces the token that loginAs saved with one the server does not know.
        LoginManager.getInstance().saveToken(RuntimeEnvironment.getApplication(), "expired")
        start(WalletActivity::class.java)
        started(LoginActivity::class.java)
        // the same through a Call-style request (BaseRequestCallBack)
        RepairRecordActivity.jumpWithEquipNo(start(Activity::class.java), "20240101000001")
        next(RepairRecordActivity::class.java)
        started(LoginActivity::class.java)
    }

    /** A server that can't be reached: the screen shows the network message. */
    @Test
    fun unreachableServerShowsTheNetworkMessage() {
        loginAs(TECHNICIAN)
        // Port 0 makes the system pick a free port, and use closes the socket at once, so
        // connecting to that port is refused.
        HostInterceptor.newHost = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        start(WalletActivity::class.java)
        waitForToast("网络连接异常，请检查您的网络状态")
    }
}
