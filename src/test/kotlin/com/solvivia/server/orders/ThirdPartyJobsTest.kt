/*
 * Drives the technician's side of third-party orders through Robolectric, opening the order
 * detail, the home order lists and the report screens, then checking both what the UI shows and
 * what the test server stored for the order. Each test logs in as a technician, taps a button,
 * confirms the dialog that opens through its tv_veritl view, waits for the toast, and asserts the
 * order's server status and saved fields. The helpers keep UI steps in order. A RecyclerView is
 * laid out before one of its items is used. The main looper is idled after each injected result or
 * touch so that callbacks run before the next assertion.
 */
package com.solvivia.server.orders

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.ui.dialog.ProcessListDialog
import com.solvivia.server.ui.dialog.RepairOrderDialog
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File

/** The third-party (D09) orders, from their detail screen. */
class ThirdPartyJobsTest : AppTest() {

    /**
     * Opens the detail screen for order [id] as the technician. It returns only once tv_refound
     * has a click listener, so callers start from a screen whose buttons are already wired.
     */
    private fun detail(id: Int): OrderDetailRepairNewActivity {
        loginAs(TECHNICIAN)
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailRepairNewActivity::class.java).putExtra("orderId", id)
        val a = Robolectric.buildActivity(OrderDetailRepairNewActivity::class.java, intent).setup().get()
        waitUntil("the detail") { a.findViewById<View>(R.id.tv_refound).hasOnClickListeners() }
        return a
    }

    /**
     * Looks up a view in the most recently shown dialog, failing at once when no dialog is open.
     */
    private fun dialogView(id: Int): View = latestDialog()!!.findViewById(id)

    /**
     * Returns the item view at adapter position [pos]. Scrolling alone does not bind holders in a
     * test, so the list is measured and laid out at a fixed 1080 by 4000 size first. The final !!
     * fails when the item still has no holder.
     */
    private fun holder(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the add tile at [pos] of a picture grid and returns [file] from the picker. */
    private fun pick(a: Activity, rv: RecyclerView, pos: Int, file: File) {
        // the picker ignores an opening within 600 ms of its last one on the device clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        // Pausing 700 ms first keeps this tap outside the picker's 600 ms window from any earlier
        // opening.
        click(holder(rv, pos).findViewById(R.id.selectImage))
        // Launches made without a result carry a negative request code, so they are skipped until
        // the picker's launch is found. This throws if the queue runs empty first.
        var started = shadowOf(a).nextStartedActivityForResult
        while (started.requestCode < 0) started = shadowOf(a).nextStartedActivityForResult
        // The same file serves as both path and realPath, so the screen finds it whichever field
        // it reads.
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        // Hands the picked media back as a successful result, in the intent form the picker
        // library builds.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Writes [bytes] to a file called [name] in the app's cache directory and returns that file. A
     * second call with the same name overwrites it.
     */
    private fun file(name: String, bytes: ByteArray) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }

    /**
     * Turns an upload URL into the server's stored file. For example, baseUrl + "/abc.png" becomes
     * "abc.png"; a URL without that prefix is passed through unchanged.
     */
    private fun uploaded(url: String) = server.file(url.removePrefix(server.baseUrl() + "/"))

    /** Taps [v] as a finger does: scrolled into view, a touch at its place dispatched to the window. */
    private fun tap(a: Activity, v: View) {
        // Any scrolling parent moves [v] on screen. Idling lets the scroll settle before its
        // position is read.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the window position only after scrolling, so the touch lands where the view now
        // sits.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events go to the decor view, so hit-testing decides which view receives them. A
            // covering view, such as a loading box, would take the touch. For a view at (100, 200)
            // sized 300 by 80, the touch lands at (250, 240).
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The customer and what cancelling costs shown; accept a new D09 order by a finger's tap (the loading box gone
     *  once the route is found), tell the customer of the arrival (sign in with the position); copy the order number,
     *  chat with the customer, see the order's steps. */
    @Test
    fun acceptAndArrive() {
        val a = detail(901)
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        assertEquals("周经理", text(R.id.tv_name))
        assertTrue(text(R.id.tv_phone).endsWith("13900000002") && text(R.id.tv_address).endsWith("漕溪北路88号"))
        assertEquals("9.00", text(R.id.tv_deductionAmount)) // 10% of 90.00, as the cancel screen says
        assertTrue(text(R.id.tv_price).endsWith("90.00"))
        // The placed time is read from the stored row, so the shown time must match it exactly and
        // must not hold a null.
        val placed = server.row("orders", 901)!!.get("reportTime").asString
        assertTrue(text(R.id.tv_finish_time).let { !it.contains("null") && it.endsWith(placed) })
        // The accept tap waits for the distance line, since the loading box stays until the route
        // is found.
        waitUntil("the route") { text(R.id.tv_distance).startsWith("距离") }
        // A real touch rather than click(), so the test fails if anything still covers the button.
        tap(a, a.findViewById(R.id.tv_refound))
        assertTrue(latestDialog() is RepairOrderDialog)
        click(dialogView(R.id.tv_veritl))
        waitForToast("接单成功")
        // Accepting moves the stored status from its seeded value to 2.
        assertEquals(2, server.orderStatus(901))
        click(a.findViewById(R.id.tv_pedding))
        // The sign-in confirmation shows the cancellation rate, as the price line does.
        assertTrue(visibleTexts(latestDialog()!!.window!!.decorView).any { it.contains("10.0%") })
        click(dialogView(R.id.tv_veritl))
        waitForToast("签到成功！")
        assertEquals(3, server.orderStatus(901))
        // Signing in stores the address the screen resolved from the position, and the status
        // becomes 3.
        assertEquals("上海市上海市黄浦区人民大道200号", server.row("orders", 901)!!.get("signInAddress").asString)
        waitUntil("the detail at status 3") { a.findViewById<View>(R.id.cc_submit).visibility == View.VISIBLE }
        // reloaded twice, it still shows the order's one picture once
        assertEquals(1, a.findViewById<RecyclerView>(R.id.rv_imgs).adapter!!.itemCount)
        click(a.findViewById(R.id.tv_copy))
        waitForToast("复制成功")
        assertEquals("WO000901", (a.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        // The call icon opens a chat rather than dialling. The chat is keyed by id "2" under that
        // name.
        click(a.findViewById(R.id.iv_call))
        val chat = started(ChatActivity::class.java).getSerializableExtra("chatInfo") as ChatInfo
        assertEquals("2" to "李经理", chat.id to chat.chatName)
        click(a.findViewById(R.id.ll_state))
        assertTrue(latestDialog() is ProcessListDialog)
        assertTrue(visibleTexts(latestDialog()!!.window!!.decorView).containsAll(listOf("接单", "维修员接单")))
    }

    /** Finish with the store's repair code from the detail; a short code is refused. */
    @Test
    fun finishByRepairCodeFromDetail() {
        val a = detail(904)
        click(a.findViewById(R.id.tv_submit))
        // A two-digit code is refused with a prompt asking for four digits; the dialog is reopened
        // before the valid code is tried.
        latestDialog()!!.findViewById<EditText>(R.id.et_code).setText("12")
        click(dialogView(R.id.tv_veritl))
        waitForToast("请输入4位维修码")
        click(a.findViewById(R.id.tv_submit))
        latestDialog()!!.findViewById<EditText>(R.id.et_code).setText("8866")
        click(dialogView(R.id.tv_veritl))
        waitForToast("维修码验证成功")
        // The right repair code finishes the order, moving it to status 5.
        assertEquals(5, server.orderStatus(904))
        // the finished order's detail shows the repairer's income for it
        waitUntil("the income line") { a.findViewById<TextView>(R.id.tv_refund_price).text.endsWith("90.00") }
    }

    /** The same from the reviewing tab of the order lists. */
    @Test
    fun finishByRepairCodeFromList() {
        loginAs(TECHNICIAN)
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        // Page 3 of the home pager holds the reviewing list.
        home.findViewById<ViewPager2>(R.id.viewpager).currentItem = 3
        var list: RecyclerView? = null
        // The order lists are built as the pager settles, so each poll walks the whole view tree.
        // It keeps the first shown RecyclerView whose adapter data includes order 904.
        waitUntil("the reviewing list") {
            val found = ArrayList<RecyclerView>()
            fun find(v: View) {
                if (v is RecyclerView && v.isShown) found.add(v)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
            }
            find(home.window.decorView)
            list = found.firstOrNull { rv -> (rv.adapter as? BaseQuickAdapter<*, *>)?.data?.any { (it as ListRepairData).id == 904 } == true }
            list != null
        }
        // Finds the row for order 904 by id rather than by a fixed position.
        val pos = (list!!.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as ListRepairData).id == 904 }
        click(holder(list!!, pos).findViewById(R.id.tv_btn_submitted))
        latestDialog()!!.findViewById<EditText>(R.id.et_code).setText("8866")
        click(dialogView(R.id.tv_veritl))
        waitForToast("维修码验证成功")
        assertEquals(5, server.orderStatus(904))
    }

    /** Cancel an accepted order for one of the repairer's own problems. */
    @Test
    fun cancelAcceptedOrder() {
        val a = detail(902)
        click(a.findViewById(R.id.tv_process_order))
        // In this menu, itemSignInStore leads to the problems screen.
        click(dialogView(R.id.itemSignInStore))
        val problems = next(com.solvivia.server.function.order.ProblemsEncounterActivity::class.java)
        val mine = problems.findViewById<RecyclerView>(R.id.rv_mine)
        waitUntil("my problems") { (mine.adapter?.itemCount ?: 0) > 0 }
        // Picks the first of the repairer's own problems. Its text is what the server stores as
        // the cancel reason, and the status returns to 1.
        click(holder(mine, 0))
        click(dialogView(R.id.tv_veritl))
        waitForToast("取消成功")
        assertEquals(1, server.orderStatus(902))
        assertEquals("时间冲突无法上门", server.row("orders", 902)!!.get("cancelReason").asString)
    }

    /** Report that the repair cannot be done. */
    @Test
    fun reportRepairFailure() {
        val a = detail(903)
        click(a.findViewById(R.id.tv_repair_code))
        // Choosing itemContactShoper and confirming records a failed repair, status 8.
        click(dialogView(R.id.itemContactShoper))
        click(dialogView(R.id.tv_veritl))
        waitForToast("提交成功")
        assertEquals(8, server.orderStatus(903))
    }

    /** Report a problem with a picture and a video; the description and the picture are required. */
    @Test
    fun reportProblemWithPictures() {
        val a = detail(903)
        click(a.findViewById(R.id.tv_repair_code))
        click(dialogView(R.id.itemSignInStore))
        val fb = next(com.solvivia.server.function.report.FeedBackProblemActivity::class.java)
        // Uploads need the storage token, so the test waits until it has been fetched.
        waitUntil("the upload token") { com.solvivia.server.utils.QiNiuUtils.token != null }
        click(fb.findViewById(R.id.tv_request))
        // The description is checked before any confirmation dialog opens. The picture check comes
        // only after confirming.
        waitForToast("请填写问题描述")
        fb.findViewById<EditText>(R.id.editProblemDetail).setText("门店无法提供电源")
        click(fb.findViewById(R.id.tv_request))
        click(dialogView(R.id.tv_veritl))
        waitForToast("请选择图片上传")
        val rv = fb.findViewById<RecyclerView>(R.id.rv)
        // The picture goes into the first tile and the video into tile 2. Those positions hold the
        // add tiles for each kind on this screen.
        pick(fb, rv, 0, file("p.png", server.file("example.png")!!))
        pick(fb, rv, 2, file("v.mp4", "video".toByteArray()))
        click(fb.findViewById(R.id.tv_request))
        click(dialogView(R.id.tv_veritl))
        waitForToast("反馈成功")
        // The first entry of feedbackProblems holds what this submission sent.
        val sent = server.row("orders", 903)!!.getAsJsonArray("feedbackProblems")[0].asJsonObject
        assertEquals("门店无法提供电源", sent.get("desc").asString)
        assertNotNull(uploaded(sent.get("img").asString))
        // The video's stored bytes equal the ones written, so the upload carried the file
        // unchanged.
        assertEquals("video", String(uploaded(sent.get("video").asString)!!))
    }

    /** Submit the repair report with a video and a picture; description and video are required. */
    @Test
    fun submitRepairReport() {
        val a = detail(903)
        click(a.findViewById(R.id.tv_submit))
        val rep = next(com.solvivia.server.function.report.EditRepairReportActivity::class.java)
        waitUntil("the upload token") { com.solvivia.server.utils.QiNiuUtils.token != null }
        click(rep.findViewById(R.id.tv_request))
        waitForToast("请填写问题描述")
        rep.findViewById<EditText>(R.id.editProblemDetail).setText("已更换进水阀")
        click(rep.findViewById(R.id.tv_request))
        // With a description but no video, the video check is what refuses the report.
        waitForToast("请上传视频")
        val rv = rep.findViewById<RecyclerView>(R.id.rv)
        // Both picks use tile 1, because on this screen the add tile moves as media is added.
        pick(rep, rv, 1, file("v.mp4", "video".toByteArray()))
        pick(rep, rv, 1, file("p.png", server.file("example.png")!!))
        click(rep.findViewById(R.id.tv_request))
        click(dialogView(R.id.tv_veritl))
        waitForToast("提交报告成功")
        // A submitted report sets status 4 and stores the description and an uploaded picture in
        // reportOtherRepair.
        assertEquals(4, server.orderStatus(903))
        val report = server.row("orders", 903)!!.getAsJsonObject("reportOtherRepair")
        assertEquals("已更换进水阀", report.get("content").asString)
        assertNotNull(uploaded(report.get("attr1Img").asString))
    }
}
