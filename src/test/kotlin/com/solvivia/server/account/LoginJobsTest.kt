package com.solvivia.server.account

import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.login.PassWordLoginActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginJobsTest : AppTest() {
    /** A2: phone and password log-in reaches the home screen, whose first tab lists new orders. */
    @Test
    fun logInWithPasswordReachesTheOrderList() {
        val login = Robolectric.buildActivity(PassWordLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.mobile).setText("")
        login.findViewById<EditText>(R.id.password).setText(PASSWORD)
        click(login.findViewById<TextView>(R.id.btnLogin))
        waitForToast(login.getString(R.string.tips_empty_mobile))

        login.findViewById<EditText>(R.id.mobile).setText(TECHNICIAN)
        click(login.findViewById<TextView>(R.id.btnLogin))
        waitForToast(login.getString(R.string.login_success))
        val home = next(MainHomeActivity::class.java)
        waitUntil("the new orders") {
            val lists = ArrayList<RecyclerView>()
            fun find(v: android.view.View) {
                if (v is RecyclerView && v.isShown) lists.add(v)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
            }
            find(home.window.decorView)
            lists.any { (it.adapter?.itemCount ?: 0) > 0 }
        }
    }
}
