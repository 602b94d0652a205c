package com.solvivia.server.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.glayacrm.function.sharebill.fragment.ShareBillListTab0Fragment
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.ordermanager.ChooseRepairActivity
import com.solvivia.server.function.ordermanager.OrderManagerActivity
import com.solvivia.server.function.statistics.MyBillDetailActivity
import com.solvivia.server.function.wallet.BillDetailActivity
import com.solvivia.server.function.statistics.OrderStatisticsActivity
import com.solvivia.server.function.view.OrganizationActivity
import com.solvivia.server.function.view.OrganizationSearchActivity
import com.solvivia.server.http.bean.DataX
import com.solvivia.server.ui.adapter.BillAdapter
import com.solvivia.server.ui.adapter.OrderManagerListQuickAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ManagerJobsTest : AppTest() {
    /** Lays [v] out at a phone's size where its parents leave it none (pagers sized at run time). */
    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /** The row at adapter position [pos], scrolled into view. */
    private fun row(list: RecyclerView, pos: Int): View {
        list.scrollToPosition(pos)
        waitUntil("row $pos") { layOut(list); list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The visible TextView whose text starts with [text], once shown. */
    private fun shown(root: View, text: String): TextView {
        fun find(v: View): TextView? {
            if (v is TextView && v.text.startsWith(text) && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var t: TextView? = null
        waitUntil("\"$text\" shown") { t = find(root); if (t == null) layOut(root); t != null }
        return t!!
    }

    /** The nearest view with [id] around the text [text]. */
    private fun around(root: View, text: String, id: Int): View {
        var v: View = shown(root, text)
        while (v.id != id) v = v.parent as View
        return v
    }

    /** The list row showing [text]. */
    private fun rowWith(a: Activity, listId: Int, text: String): View =
        a.findViewById<RecyclerView>(listId).findContainingItemView(shown(a.findViewById(listId), text))!!

    /** The list of the first tab (全部). */
    private fun allOrders(m: OrderManagerActivity): RecyclerView {
        var list: RecyclerView? = null
        waitUntil("first tab") { list = m.supportFragmentManager.fragments.firstOrNull { it is ShareBillListTab0Fragment }?.view?.findViewById(R.id.rv_lease); list != null }
        return list!!
    }

    /** The manager's order list (first tab) once it holds orders, and an order card of status [status]. */
    private fun card(m: OrderManagerActivity, status: Int): Pair<DataX, View> {
        val list = allOrders(m)
        val data = { (list.adapter as OrderManagerListQuickAdapter).data }
        waitUntil("orders listed") { data().isNotEmpty() }
        val pos = data().indexOfFirst { it.status == status }
        return data()[pos] to row(list, pos)
    }

    private fun managerScreen(): OrderManagerActivity {
        loginAs(MANAGER)
        LoginManager.getInstance().saveOrderManager(true) // as PersonFragment does for system:workOrder:query
        return start(OrderManagerActivity::class.java)
    }

    /** Opens the filter popup and its staff picker (the organisation tree of the after-sales department). */
    private fun staffPicker(m: Activity): OrganizationActivity {
        click(m.findViewById(R.id.rule))
        click(around(m.window.decorView, "选择售后", R.id.tv_seller))
        val org = next(OrganizationActivity::class.java)
        waitUntil("department") { org.findViewById<TextView>(R.id.title).text == "售后部" }
        return org
    }

    /** Totals of the finished orders, the finished bills by month, and a D09 and a D02 bill's detail. */
    @Test
    fun seeOrderStatistics() {
        loginAs(TECHNICIAN)
        val a = start(OrderStatisticsActivity::class.java)
        waitUntil("totals") { a.findViewById<TextView>(R.id.tv_price).text == "¥ 1255.00" }
        assertEquals("10", a.findViewById<TextView>(R.id.tv_finish_order).text.toString())
        assertEquals("30", a.findViewById<TextView>(R.id.tv_cancel_order).text.toString())
        val list = a.findViewById<RecyclerView>(R.id.rv)
        val bills = list.adapter as BillAdapter
        waitUntil("month header and 10 bills") { bills.data.size == 11 }
        assertTrue(visibleTexts(row(list, 0)).contains(bills.data[0].statisticalDate))
        val d09 = bills.data.indexOfFirst { it.dispatchType == "D09" }
        click(row(list, d09))
        val detail = next(MyBillDetailActivity::class.java)
        waitUntil("bill detail") { detail.findViewById<TextView>(R.id.totalPrice).text == "90.00" }
        click(row(list, bills.data.indexOfFirst { it.dispatchType == "D02" })) // other types open the wallet's bill by the order's id
        val bill = next(BillDetailActivity::class.java)
        waitUntil("the D02 bill") { bill.findViewById<TextView>(R.id.content3).text == "IN2024000205" }
    }

    /** Counts per tab; the filter with a staff member picked in the organisation tree lists only his orders. */
    @Test
    fun manageOrdersByStatusWithFilter() {
        val m = managerScreen()
        val tabs = m.findViewById<TabLayout>(R.id.tb_vp)
        waitUntil("counts") { tabs.getTabAt(0)!!.text == "全部（82）" }
        assertEquals(listOf("已接单（11）", "已到店（11）", "审核中（10）"), (1..3).map { tabs.getTabAt(it)!!.text.toString() })
        val org = staffPicker(m)
        layOut(org.findViewById(R.id.viewpager))
        click(around(org.findViewById(R.id.viewpager), "杭州维修组", R.id.item_group_layout))
        layOut(org.findViewById(R.id.viewpager))
        click(around(org.findViewById(R.id.viewpager), "赵师傅", R.id.item_layout))
        click(org.findViewById(R.id.btn_sure))
        assertEquals("赵师傅、", m.window.decorView.findViewById<TextView>(R.id.tv_seller).text.toString())
        click(m.window.decorView.findViewById(R.id.btn_query))
        waitUntil("filtered counts") { tabs.getTabAt(0)!!.text == "全部（2）" }
        // the list answers apart from the counts
        val shown = (allOrders(m).adapter as OrderManagerListQuickAdapter)
        waitUntil("his orders listed") { shown.data.map { it.id }.toSet() == setOf(1101, 1102) }
    }

    /** A new order is sent to a repairman picked by name; the server holds him as its taker. */
    @Test
    fun dispatchOrderToRepairman() {
        val m = managerScreen()
        val (order, card) = card(m, 1)
        click(card.findViewById(R.id.ll_send))
        val choose = next(ChooseRepairActivity::class.java)
        click(rowWith(choose, R.id.rv_repair, "王师傅"))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("操作成功")
        assertEquals(2, server.orderStatus(order.id))
        assertEquals(3, server.row("orders", order.id).get("receiptUserId").asInt)
    }

    /** An open order is cancelled after confirming. */
    @Test
    fun cancelWorkOrder() {
        val m = managerScreen()
        val (order, card) = card(m, 1)
        click(card.findViewById(R.id.ll_cancel))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("操作成功")
        assertEquals(8, server.orderStatus(order.id))
    }

    /** Empty search is refused; a user found by name and picked becomes the filter's staff. */
    @Test
    fun searchOrganisation() {
        val m = managerScreen()
        val org = staffPicker(m)
        click(org.findViewById(R.id.cc_search))
        val search = next(OrganizationSearchActivity::class.java)
        click(search.findViewById(R.id.iv_search))
        waitForToast("请输入搜索内容")
        search.findViewById<EditText>(R.id.et_search).setText("赵")
        click(search.findViewById(R.id.iv_search))
        shown(rowWith(search, R.id.rv_result, "赵师傅"), "部门：杭州维修组")
        click(rowWith(search, R.id.rv_result, "赵师傅"))
        assertTrue(search.isFinishing)
        click(org.findViewById(R.id.btn_sure))
        assertEquals("赵师傅、", m.window.decorView.findViewById<TextView>(R.id.tv_seller).text.toString())
    }
}
