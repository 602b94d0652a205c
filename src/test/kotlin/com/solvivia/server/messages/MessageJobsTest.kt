/*
 * Drives the technician app under Robolectric through its message lists, message tab, push set-up,
 * notification channels, saved location, IM session and picture upload. Each result is checked on
 * screen and in the rows of the test server. Most tests sign in, build a screen with
 * Robolectric.buildActivity, act with click or setText, and then poll with waitUntil, because data
 * arrives after setup returns. The row helper forces a layout pass so a view holder exists for the
 * position asked for. messageTab turns the bottom bar into the clicked tab view, whose bubble
 * shows the unread total. The IM tests mark conversation "3" read before a message arrives in it,
 * so the counts start from a known state.
 */
package com.solvivia.server.messages

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.login.PassWordLoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.message.ComDetailActivity
import com.solvivia.server.function.message.MessageDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.function.person.SetActivity
import com.solvivia.server.function.splash.GuideActivity
import com.solvivia.server.function.report.FeedBackProblemActivity
import com.solvivia.server.utils.LocationManager
import com.solvivia.server.utils.QiNiuUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.server.utils.SharedPreferencesUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout

import cn.jpush.android.api.JPushInterface

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Messages, push, location and IM. */
class MessageJobsTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running instead of one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun row(rv: RecyclerView, pos: Int): View {
        // Exact specs of 1080 by 4000 pixels make the list bind holders for the rows that fit; a
        // row laid out below 4000 pixels has no holder, and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Signs in to TUIKit as user "1" and ignores both callbacks, so a failed IM log-in shows up
     * only later, when the badge or conversation waits time out.
     */
    private fun imLogin() = TUIKit.login("1", "sig", object : com.tencent.qcloud.tim.uikit.base.IUIKitCallBack {
        override fun onSuccess(data: Any?) {}
        override fun onError(module: String?, errCode: Int, errMsg: String?) {}
    })

    private fun messageTab(home: Activity): View {
        // The bar's first child holds the tab buttons; child 1 is clicked and then returned, so
        // callers can read the bubble inside it.
        val tabs = home.findViewById<ViewGroup>(R.id.tabBottom).getChildAt(0) as ViewGroup
        click(tabs.getChildAt(1))
        return tabs.getChildAt(1)
    }

    /** A system message opens its D09 order and is marked read; an evaluation message opens the complaint. */
    @Test
    fun readMessagesAndOpenWhatTheyPointTo() {
        loginAs(TECHNICIAN)
        val sys = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(app, MessageDetailActivity::class.java).putExtra("type", "sys")).setup().get()
        val rv = sys.findViewById<RecyclerView>(R.id.rv_detail)
        // At least four rows must arrive before the search, since the wanted row is found by its
        // text and not by a fixed position.
        waitUntil("the system messages") { (rv.adapter?.itemCount ?: 0) >= 4 }
        // first throws if no row carries that text, so the test fails with an exception rather
        // than an assertion.
        val pos = (0 until rv.adapter!!.itemCount).first { visibleTexts(row(rv, it)).contains("他人修工单") }
        click(row(rv, pos))
        // A missing orderId extra reads as 0 and fails the comparison with 902.
        assertEquals(902, started(OrderDetailRepairNewActivity::class.java).getIntExtra("orderId", 0))
        // Read state is checked in the server's row 4, so the click must have sent a request and
        // not only changed how the row looks.
        waitUntil("message 4 read") { server.row("messages", 4)!!.get("isRead").asBoolean }

        // A second instance of the same screen, with type "com"; its first row must open
        // ComDetailActivity, where the complaint text has to appear.
        val com = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(app, MessageDetailActivity::class.java).putExtra("type", "com")).setup().get()
        val list = com.findViewById<RecyclerView>(R.id.rv_detail)
        waitUntil("the evaluation messages") { (list.adapter?.itemCount ?: 0) > 0 }
        click(row(list, 0))
        val detail = next(ComDetailActivity::class.java)
        waitUntil("the complaint") { visibleTexts(detail).contains("维修后仍然漏水") }
    }

    /** The message tab shows unread counts and conversations, the tab badge their total; mark all read clears them. */
    @Test
    fun messageTabCountsAndMarkAllRead() {
        loginAs(TECHNICIAN)
        imLogin()
        // Marking conversation "3" read before the new message leaves that message as its only
        // unread one, whatever earlier tests left behind.
        V2TIMManager.getInstance().markC2CMessageAsRead("3")
        V2TIMManager.getInstance().receiveC2CTextMessage("3", "王师傅", "你好")
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        val tab = messageTab(home)
        val bubble = tab.findViewById<TextView>(R.id.bubble)
        // The expected 5 is the sum of the counts checked below, 1 evaluation message and 3 system
        // messages, plus the one unread chat.
        waitUntil("the badge") { bubble.isShown && bubble.text == "5" }
        val texts = visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("评价消息", "1", "系统消息", "3")))
        val chats = home.findViewById<ConversationLayout>(R.id.conversation_layout).conversationList
        assertTrue(visibleTexts(row(chats, 0)).contains("王师傅"))
        click(home.findViewById(R.id.tv_all_read))
        // Mark all read clears the server messages but not the chat, so the badge falls from 5 to
        // 1.
        waitUntil("all read") { bubble.text == "1" }
        // Rows of other users may stay unread; every row whose userId is "1" must now be read.
        assertTrue(server.table("messages").all { !it.asJsonObject.get("userId").asString.equals("1") || it.asJsonObject.get("isRead").asBoolean })
    }

    /** Push starts after consent, gets the user as alias at log-in and stops at log-out. */
    @Test
    fun pushFollowsConsentLoginAndLogout() {
        Robolectric.buildActivity(GuideActivity::class.java).setup()
        // Push must not start before the agreement dialog is confirmed, which is why the confirm
        // click comes before the isInitialised check.
        waitUntil("the agreement dialog") { latestDialog()?.isShowing == true }
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        assertTrue(JPushInterface.isInitialised())

        val login = Robolectric.buildActivity(PassWordLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.mobile).setText(TECHNICIAN)
        login.findViewById<EditText>(R.id.password).setText(PASSWORD)
        click(login.findViewById(R.id.btnLogin))
        waitForToast(login.getString(R.string.login_success))
        // The alias equals the signed-in user's id, "1", and push must be running after log-in.
        assertEquals("1", JPushInterface.getAlias())
        assertFalse(JPushInterface.isPushStopped(app))

        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        click(set.findViewById(R.id.btnout))
        // Log-out asks for confirmation through the same dialog button as the agreement.
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        assertTrue(JPushInterface.isPushStopped(app))
        // The default passed is true, so false here means log-out stored the flag rather than
        // leaving it absent.
        assertFalse(SharedPreferencesUtils.getBoolean(app, "Alias", "Alias", true))
    }

    /** The application creates the three notification channels at start. */
    @Test
    fun notificationChannelsExist() {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channels may be created after start, so all three ids are polled; only the name of
        // high_custom_1 is checked.
        waitUntil("the channels") { listOf("server", "high_custom_1", "high_system").all { nm.getNotificationChannel(it) != null } }
        assertEquals("接单提醒", nm.getNotificationChannel("high_custom_1").name)
    }

    /** The home screen's fixes are kept for the order lists and sign-in, and sent to the server. */
    @Test
    fun locationFixesAreSaved() {
        loginAs(TECHNICIAN)
        Robolectric.buildActivity(MainHomeActivity::class.java).setup()
        // The same fix must reach three places: the address LocationManager saved, the server's
        // user row 1 and the user info cached by LoginManager.
        waitUntil("the saved fix") { LocationManager.getContinueLocationAddress(app)?.city == "上海市" }
        waitUntil("the fix on the server") { server.row("users", 1)!!.get("latitude").asString == "31.2304" }
        waitUntil("the cached fix") { LoginManager.getInstance().getUserInfo(app).latitude == "31.2304" }
        assertEquals("人民大道200号", LocationManager.getContinueLocationAddress(app)!!.addressName)
    }

    /** Log-in starts the IM session even though the log-in screen is gone; a new message is notified and counted. */
    @Test
    fun imSessionNotifiesAndCounts() {
        // Logging out of TUIKit first means the later wait on loginUser can pass only through the
        // log-in that the password screen starts.
        TUIKit.logout(object : com.tencent.qcloud.tim.uikit.base.IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
        val controller = Robolectric.buildActivity(PassWordLoginActivity::class.java).setup()
        val login = controller.get()
        login.findViewById<EditText>(R.id.mobile).setText(TECHNICIAN)
        login.findViewById<EditText>(R.id.password).setText(PASSWORD)
        click(login.findViewById(R.id.btnLogin))
        waitForToast(login.getString(R.string.login_success))
        // The log-in screen is destroyed before the wait, so the IM log-in has to complete without
        // that screen.
        controller.pause().stop().destroy()
        waitUntil("the IM log-in") { V2TIMManager.getInstance().loginUser == "1" }

        val home = next(MainHomeActivity::class.java)
        // As in messageTabCountsAndMarkAllRead, conversation "3" is reset so that the badge again
        // sums to 5.
        V2TIMManager.getInstance().markC2CMessageAsRead("3")
        V2TIMManager.getInstance().receiveC2CTextMessage("3", "王师傅", "明天上午到店")
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The new message must raise a system notification whose content text is the message body.
        waitUntil("the notification") { shadowOf(nm).allNotifications.any { shadowOf(it).contentText == "明天上午到店" } }
        val bubble = messageTab(home).findViewById<TextView>(R.id.bubble)
        waitUntil("the badge") { bubble.isShown && bubble.text == "5" }
    }

    /** Pictures go up with the server's token and their address is sent; an expired token is fetched anew. */
    @Test
    fun uploadRefetchesAnExpiredToken() {
        loginAs(TECHNICIAN)
        // A TTL of -1 makes the server hand out a token that is already expired, so the token the
        // screen fetches cannot serve the first upload.
        server.uploadTokenTtl(-1)
        // Read before the screen starts, so the next wait proves that the screen fetched a token
        // of its own.
        val first = QiNiuUtils.token
        val fb = Robolectric.buildActivity(FeedBackProblemActivity::class.java,
            Intent(app, FeedBackProblemActivity::class.java).putExtra("orderId", 903)).setup().get()
        waitUntil("the upload token") { QiNiuUtils.token != first }
        // Tokens issued from here on get a TTL of 3600, so the refetch after the refused upload
        // obtains a usable one.
        server.uploadTokenTtl(3600)
        fb.findViewById<EditText>(R.id.editProblemDetail).setText("门店无法提供电源")
        val rv = fb.findViewById<RecyclerView>(R.id.rv)
        // the picker ignores an opening within 600 ms of its last one on the device clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        click(row(rv, 0).findViewById(R.id.selectImage))
        var started = shadowOf(fb).nextStartedActivityForResult
        // Entries with a negative request code are skipped until the picker's launch is reached;
        // if none comes, the null result makes the loop throw.
        while (started.requestCode < 0) started = shadowOf(fb).nextStartedActivityForResult
        // The picked file holds the bytes the server keeps under example.png, written to the cache
        // so the upload has a real PNG to send.
        val media = LocalMedia().apply { path = java.io.File(app.cacheDir, "p.png").apply { writeBytes(server.file("example.png")!!) }.path }
        shadowOf(fb).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        click(fb.findViewById(R.id.tv_request))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        // The first submission uses the expired token and must end in a toast starting with
        // "图片上传失败"; the same two clicks are then repeated and must succeed.
        waitUntil("the refused upload") { latestToast()?.startsWith("图片上传失败") == true }
        click(fb.findViewById(R.id.tv_request))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("反馈成功")
        // The stored address must start with the server's base URL and name a file the server
        // holds, which shows that both the upload and the feedback request took place.
        val img = server.row("orders", 903)!!.getAsJsonArray("feedbackProblems")[0].asJsonObject.get("img").asString
        assertTrue(img, img.startsWith(server.baseUrl() + "/"))
        assertNotNull(server.file(img.removePrefix(server.baseUrl() + "/")))
    }
}
