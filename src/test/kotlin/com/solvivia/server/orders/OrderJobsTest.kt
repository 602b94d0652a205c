/*
 * Exercises the order screens of the technician app under Robolectric: the home screen's status
 * tabs and lists, the order detail with its action sheet and more sheet, and the screens these
 * open. Expected values come from the test server's tables through orders, row and table, so
 * counts and ids follow the seeded data and not constants read off the screen. The tap and card
 * helpers advance the main looper in 20 ms steps while they poll, because lists and sheets lay out
 * only as the looper runs. Tests that act from a list use card to scroll to an order's row and
 * bind it before clicking its button.
 */
package com.solvivia.server.orders

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.AllInfoActivity
import com.solvivia.server.function.order.AllMediaActivity
import com.solvivia.server.function.order.CompressVideoActivity
import com.solvivia.server.function.order.GoogleMapActivity
import com.solvivia.server.function.order.MoreActivity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.function.order.OrderPagerFragment
import com.solvivia.server.function.order.RepairOnlineActivity
import com.solvivia.server.function.order.SignInStoreActivity
import com.solvivia.server.function.order.StoreDetailActivity
import com.solvivia.server.function.order.WashDataActivity
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.ui.adapter.OrderListQuickAdapter
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

class OrderJobsTest : AppTest() {
    /**
     * Reads the whole orders table on each call, so a count reflects the server at the moment it
     * is taken.
     */
    private fun orders(keep: (JsonObject) -> Boolean) = server.table("orders").map { it.asJsonObject }.filter(keep)

    /**
     * Missing and JSON-null fields read as 0, so an order without a receiptUserId simply fails a
     * match with user 1.
     */
    private fun JsonObject.int(key: String) = if (has(key) && !get(key).isJsonNull) get(key).asInt else 0

    /**
     * The same rule for strings: a missing or null field gives the empty string.
     */
    private fun JsonObject.str(key: String) = if (has(key) && !get(key).isJsonNull) get(key).asString else ""

    /** Waits, letting layout passes run, until a shown view under [root] has [text]; clicks its clickable row. */
    private fun tap(root: View, text: String) {
        var found: View? = null
        fun find(v: View) {
            // Stops at the first match and skips hidden subtrees, so a text that appears only in a
            // hidden view is never found.
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        waitUntil("\"$text\" shown") {
            // Advancing the main looper by 20 ms on each try lets posted layout work run; without
            // it a sheet could stay unlaid-out and the wait would time out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find(root)
            found != null
        }
        // The matched TextView is often not clickable itself, so the walk climbs to the nearest
        // ancestor with a listener. It stops below a RecyclerView, so a list row's item view is
        // clicked and not the list.
        var v = found!!
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        click(v)
    }

    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun detail(id: Int): OrderDetailActivity {
        // A filled statusContent is taken as the sign that the order has loaded.
        val d = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("orderId", id)).setup().get()
        waitUntil("order $id shown") { d.findViewById<TextView>(R.id.statusContent).text.isNotEmpty() }
        return d
    }

    /** The action sheet under the detail's left button. */
    private fun action(d: OrderDetailActivity, name: String) {
        click(d.findViewById(R.id.btnLeft))
        tap(d.window.decorView, name)
    }

    private fun home(): MainHomeActivity = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()

    /** The order list of tab [tab] under the home screen's order tab (ViewPager2 tags its pages "f0".."f4"). */
    private fun tabList(home: MainHomeActivity, tab: Int): RecyclerView? {
        // first throws if the order pager fragment has not been added yet.
        val pager = home.supportFragmentManager.fragments.first { it is OrderPagerFragment }
        // Returns null while the tab's page is not yet created; rows turns that into an empty
        // list, so the waits keep polling.
        return pager.childFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.recy)
    }

    /**
     * A missing list or adapter gives an empty list rather than an exception.
     */
    private fun rows(list: RecyclerView?) = (list?.adapter as OrderListQuickAdapter?)?.data ?: emptyList<ListRepairData>()

    /** The card of order [id] in [list], scrolled into view. */
    private fun card(list: RecyclerView, id: Int): View {
        // indexOfFirst gives -1 when the order is absent; no holder ever appears then, and the
        // wait times out.
        val pos = rows(list).indexOfFirst { it.id == id }
        // Scrolling first lets the list bind a holder for a row below the visible part; the looper
        // steps in the wait let the scroll lay out.
        list.scrollToPosition(pos)
        waitUntil("card $id") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(pos) != null
        }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The order tab shows my orders by status, each tab with its count. */
    @Test
    fun myOrdersByStatusTabWithCounts() {
        loginAs(TECHNICIAN)
        val home = home()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        // Counts come from server orders of user 1 in status 2 and 3; with, say, 3 pending orders,
        // tab 1 must read "待处理(3)".
        val pending = orders { it.int("status") == 2 && it.int("receiptUserId") == 1 }.size
        val submitted = orders { it.int("status") == 3 && it.int("receiptUserId") == 1 }.size
        waitUntil("tab counts") { tabs.getTabAt(1)!!.text == "待处理($pending)" }
        assertEquals("已提交($submitted)", tabs.getTabAt(2)!!.text)

        // Tab 0 lists new orders (status 1) of stores in 上海市, whoever they are assigned to; both
        // id lists are sorted, so the list order does not matter.
        val stores = server.table("stores").map { it.asJsonObject }.filter { it.str("cityName") == "上海市" }.map { it.int("id") }
        val fresh = orders { it.int("status") == 1 && it.int("storeId") in stores }.map { it.int("id") }.sorted()
        waitUntil("new orders of the city") { rows(tabList(home, 0)).map { it.id }.sorted() == fresh }

        // Selecting tab 1 creates its page, which tabList then finds under tag "f1".
        tabs.getTabAt(1)!!.select()
        waitUntil("pending orders") { rows(tabList(home, 1)).isNotEmpty() }
        assertTrue(rows(tabList(home, 1)).all { it.status == 2 })
    }

    /** Grab a new order from the list (D09 card) and from the detail. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun grabAnOrderFromListAndDetail() {
        // The h2000dp qualifier gives a tall screen, so the order's card can lay out and its
        // button can be clicked.
        loginAs(TECHNICIAN)
        val home = home()
        waitUntil("new orders") { rows(tabList(home, 0)).any { it.id == 901 } }
        click(card(tabList(home, 0)!!, 901).findViewById(R.id.tv_btn_new))
        // Grabbing from the list needs the confirm dialog; on success order 901 moves to status 2
        // and the repair detail opens.
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("接单成功")
        assertEquals(2, server.orderStatus(901))
        started(OrderDetailRepairNewActivity::class.java)

        // From the detail, the accept button of order 101, which is waiting to be taken, moves it
        // to status 2 with no dialog and updates the status text in place.
        val d = detail(101)
        assertEquals("等待接单", d.findViewById<TextView>(R.id.statusContent).text.toString())
        click(d.findViewById(R.id.btnReceiveOrder))
        waitForToast("已接单")
        assertEquals(2, server.orderStatus(101))
        waitUntil("accepted shown") { d.findViewById<TextView>(R.id.statusContent).text.toString() == "已接单" }
    }

    /** The detail shows the order's status, its buttons and tabs, and copies the order number and address. */
    @Test
    fun orderDetailShowsStatusButtonsAndCopies() {
        loginAs(TECHNICIAN)
        val d = detail(103)
        val order = server.row("orders", 103)
        // Order 103 has arrived at the store, so the right button shows and the accept button is
        // gone.
        assertEquals("已到店", d.findViewById<TextView>(R.id.statusContent).text.toString())
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.btnRight).visibility)
        assertEquals(View.GONE, d.findViewById<View>(R.id.btnReceiveOrder).visibility)
        val tabs = d.findViewById<TabLayout>(R.id.tb_vp)
        assertEquals(listOf("评论区", "其他"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The order number is "WO" followed by the id padded with zeros to six digits: 103 gives
        // WO000103.
        val code = String.format("WO%06d", 103)
        assertEquals(code, d.findViewById<TextView>(R.id.tv_order_num).text.toString())

        val clipboard = d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        click(d.findViewById(R.id.cc_order_num))
        // Both copies go through the system clipboard; the address check only needs the store's
        // addressName to be contained, so other text may surround it.
        waitForToast("复制成功！")
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(d.findViewById(R.id.address))
        waitForToast("地址复制成功!")
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().contains(
            server.row("stores", order.int("storeId")).str("addressName")))
    }

    /** The store name opens the store, the address icon its position, the device number the device's
     *  data, and the fault media the video or the pictures, as picked in the sheet. */
    @Test
    fun orderDetailOpensStoreMapDeviceAndMedia() {
        loginAs(TECHNICIAN)
        val d = detail(106)
        click(d.findViewById(R.id.storeName))
        val store = next(StoreDetailActivity::class.java)
        val orders = store.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the store") { (orders.adapter?.itemCount ?: 0) > 0 }
        // The info line shows store number 2 and the number of orders the store list loaded, which
        // is why the wait for a non-empty list comes first.
        assertEquals("编号：2\n近30天工单：${orders.adapter!!.itemCount}单", store.findViewById<TextView>(R.id.tv_info).text.toString())
        click(d.findViewById(R.id.iv_copy_address))
        // The map screen must show the coordinates with three decimals, labelled 经度 and 纬度.
        assertTrue(visibleTexts(next(GoogleMapActivity::class.java)).contains("经度：121.437  纬度：31.195"))
        click(d.findViewById(R.id.cc_orginal_num))
        assertTrue(visibleTexts(next(AllInfoActivity::class.java)).any { it.startsWith("设备编号：20240101000002\n") })

        val media = d.findViewById<RecyclerView>(R.id.rv_faulimg)
        // Both media rows, the video at 0 and the pictures at 1, must be bound before either is
        // clicked.
        waitUntil("the fault media") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); media.findViewHolderForAdapterPosition(1) != null }
        click(media.findViewHolderForAdapterPosition(0)!!.itemView)
        // The video row opens a sheet whose "故障视频" entry leads to the video screen, while the
        // picture row opens the media screen directly.
        tap(d.window.decorView, "故障视频")
        assertTrue(visibleTexts(next(CompressVideoActivity::class.java)).containsAll(listOf("故障视频", "视频1个，图片0张")))
        click(media.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(visibleTexts(next(AllMediaActivity::class.java)).contains("视频1个，图片1张"))
    }

    /** "联系客户" asks the server for the number and dials it. */
    @Test
    fun callTheStoreContact() {
        loginAs(TECHNICIAN)
        // CALL_PHONE is granted up front so that the screen can start the call.
        grant(Manifest.permission.CALL_PHONE)
        val d = detail(102)
        action(d, "联系客户")
        val phone = server.row("stores", server.row("orders", 102).int("storeId")).str("linkPhone")
        // The expected number comes from the store of order 102; peeking leaves the intent in
        // place for the action check below.
        waitUntil("the call") {
            val call = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            call != null && call.data.toString() == "tel:$phone"
        }
        assertEquals(Intent.ACTION_CALL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // Calling also writes a "contact" entry into the order's processList on the server.
        assertTrue(server.row("orders", 102).getAsJsonArray("processList").any { it.asJsonObject.str("processCode") == "contact" })
    }

    /** Sign in at the store from the pending list (D09 card) and from the detail. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun signInAtTheStoreFromListAndDetail() {
        loginAs(TECHNICIAN)
        val home = home()
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Order 902 must appear in the pending tab; its card's button signs in after the dialog is
        // confirmed, moving the order to status 3.
        waitUntil("pending orders") { rows(tabList(home, 1)).any { it.id == 902 } }
        click(card(tabList(home, 1)!!, 902).findViewById(R.id.tv_btn_peding))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("签到成功！")
        assertEquals(3, server.orderStatus(902))

        // The location permissions let SignInStoreActivity obtain a position; the confirm button
        // is pressed only after tv_stree shows an address.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val d = detail(102)
        action(d, "线下到店")
        val sign = next(SignInStoreActivity::class.java)
        waitUntil("position") { sign.findViewById<TextView>(R.id.tv_stree).text.isNotEmpty() }
        click(sign.findViewById(R.id.btnConfirm))
        waitUntil("signed in") { sign.isFinishing }
        // The toast is read after the screen finishes, so the success message must already have
        // been shown.
        assertEquals("签到成功！", latestToast())
        assertEquals(3, server.orderStatus(102))
        waitUntil("signed in shown") { d.findViewById<TextView>(R.id.statusContent).text.toString() == "已到店" }
    }

    /** "线上处理" resolves the order online. */
    @Test
    fun resolveAnOrderOnline() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        action(d, "线上处理")
        val online = next(RepairOnlineActivity::class.java)
        click(online.findViewById(R.id.btn_commit))
        waitUntil("closed") { online.isFinishing }
        // Online resolution puts the order in status 5, which the detail shows as "远程智能修复".
        assertEquals(5, server.orderStatus(102))
        waitUntil("resolved shown") { d.findViewById<TextView>(R.id.statusContent).text.toString() == "远程智能修复" }
    }

    /** "上门日期" sets the visit date picked in the date dialog. */
    @Test
    fun setTheVisitDate() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        action(d, "上门日期")
        // Clicking the field opens the date picker and tv_submit accepts its preset value; the
        // text is read back, so the expected date is whatever the picker produced.
        click(d.window.decorView.findViewById(R.id.et_content))
        click(d.window.decorView.findViewById(R.id.tv_submit))
        val date = d.window.decorView.findViewById<TextView>(R.id.et_content).text.toString()
        click(d.window.decorView.findViewById(R.id.tv_confirm))
        waitUntil("saved") { server.row("orders", 102).str("mallLinkInstallTime") == date }
        // The stored value ends in ":00", so the saved time includes seconds.
        assertTrue(date.endsWith(":00"))
    }

    /** "设备问题" records the ticked problems of one type. */
    @Test
    fun recordTheEquipmentProblem() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        action(d, "设备问题")
        tap(d.window.decorView, "温控器故障")
        click(d.window.decorView.findViewById(R.id.tv_go))
        // Ticking "温控器故障" stores that name on the order together with its type, "电气".
        waitUntil("saved") { server.row("orders", 102).str("problemName") == "温控器故障" }
        assertEquals("电气", server.row("orders", 102).str("problemType"))
    }

    private fun more(d: OrderDetailActivity): MoreActivity {
        // title2 opens MoreActivity, the sheet that holds the forward, navigate and
        // customer-service entries.
        click(d.findViewById(R.id.title2))
        return next(MoreActivity::class.java)
    }

    /** "转交订单" hands the order over after the confirmation. */
    @Test
    fun forwardAnOrder() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        val more = more(d)
        tap(more.window.decorView, "转交订单")
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("已转交订单")
        // Forwarding puts the order in status 6 and finishes both the sheet and the detail behind
        // it.
        assertEquals(6, server.orderStatus(102))
        assertTrue(more.isFinishing && d.isFinishing)
    }

    /** "导航" hands the route from my position to the store to the map app. */
    @Test
    fun navigateToTheStore() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        val more = more(d)
        tap(more.window.decorView, "导航")
        // The route must be an amapuri link with the store as destination and the user's server
        // latitude as start; coordinates are compared as doubles within 1e-9, so their digit
        // formatting does not matter.
        val route = shadowOf(more).nextStartedActivity.data!!
        val store = server.row("stores", server.row("orders", 102).int("storeId"))
        val me = server.row("users", 1)
        assertEquals("amapuri", route.scheme)
        assertEquals(store.str("latitude").toDouble(), route.getQueryParameter("dlat")!!.toDouble(), 1e-9)
        assertEquals(store.str("longitude").toDouble(), route.getQueryParameter("dlon")!!.toDouble(), 1e-9)
        assertEquals(me.str("latitude").toDouble(), route.getQueryParameter("slat")!!.toDouble(), 1e-9)
    }

    /** With no position of the technician's own and no chosen address, "导航" starts no route and the screen stays. */
    @Test
    fun navigateWithoutAnOwnPosition() {
        loginAs(TECHNICIAN)
        val app = RuntimeEnvironment.getApplication()
        // Clearing the cached latitude removes the technician's own position before the sheet
        // opens.
        LoginManager.getInstance().run { saveUserInfo(app, getUserInfo(app).apply { latitude = "" }) }
        val more = more(detail(102))
        tap(more.window.decorView, "导航")
        // No activity may start, and the sheet must stay open.
        assertNull(shadowOf(more).nextStartedActivity)
        assertFalse(more.isFinishing)
    }

    /** "客服" opens the chat with customer service, where a sent message appears. */
    @Test
    fun chatWithCustomerService() {
        loginAs(TECHNICIAN)
        // The IM session is opened directly so that the chat screen has a signed-in user.
        V2TIMManager.getInstance().login("1", "sig", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        grant(Manifest.permission.RECORD_AUDIO)
        val d = detail(102)
        val more = more(d)
        tap(more.window.decorView, "客服")
        click(more.window.decorView.findViewById(R.id.tv_veritl))
        val chat = next(ChatActivity::class.java)
        // The last EditText met in a depth-first walk of the content view serves as the message
        // input; e!! throws if there is none.
        val input = chat.findViewById<View>(android.R.id.content).let { root ->
            var e: EditText? = null
            fun find(v: View) { if (v is EditText) e = v; if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
            find(root); e!!
        }
        input.setText("设备不出水，请协助")
        tap(chat.window.decorView, "发送")
        waitUntil("the message shown") { visibleTexts(chat).contains("设备不出水，请协助") }
        // The customer-service name "示例客服" must also be on screen.
        assertTrue(visibleTexts(chat).contains("示例客服"))
    }

    /** The device block shows the online state, refreshes it, runs a self-check and shows run data. */
    @Test
    fun deviceDiagnostics() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        // After the refresh the state must still read "在线".
        assertEquals("在线", d.findViewById<TextView>(R.id.state).text.toString())
        click(d.findViewById(R.id.tv_refrush))
        waitUntil("refreshed") { d.findViewById<TextView>(R.id.state).text.toString() == "在线" }

        val no = server.row("orders", 102).str("equipmentNo")
        // A lambda, so the self-check rows are counted afresh before and after the click.
        val checks = { server.table("selfChecks").count { it.asJsonObject.str("equipmentNo") == no } }
        val before = checks()
        click(d.findViewById(R.id.tv_check))
        // One self-check adds one server record and one dialog row, so the dialog's list must hold
        // before + 1 entries.
        waitUntil("the self-check dialog") { d.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == before + 1 }
        assertEquals(before + 1, checks())

        click(d.findViewById(R.id.tv_data))
        val data = next(WashDataActivity::class.java)
        val records = server.table("equipmentData").count { it.asJsonObject.str("equipmentNo") == no }
        // The run-data list holds at most 10 records: with 14 records stored the adapter shows 10,
        // and with 6 it shows 6.
        waitUntil("run data") { (data.findViewById<RecyclerView>(R.id.recy).adapter as BaseQuickAdapter<*, *>).data.size == minOf(records, 10) }
    }
}
