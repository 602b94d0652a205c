/*
 * UI tests that log in as a manager, drive the warehouse screens by tapping views and popups, and
 * then check the lists shown, the toasts, and the rows held by the test server. The finder helpers
 * (shown, item, popup, tab) poll with waitUntil until the view they look for exists, so each step
 * waits for loading before the next click. The form tests open the list through forms(), which
 * clears the date filter so forms 1 to 5 are listed. They then tap a card's button through
 * formButton, which first scrolls the card into view. A scan is made by starting the manual input
 * screen with the commit mode the scan screen would pass.
 */
package com.solvivia.server.warehouse

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.solvivia.glayacrm.function.warehouse.fragment.WareHouseFragment
import com.solvivia.glayacrm.function.warehouse.fragment.WareManagerFragment
import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.scan.ManualInputActivity
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.function.wearhouse.ChooseTransferActivity
import com.solvivia.server.function.wearhouse.OutStoreActivity
import com.solvivia.server.function.wearhouse.OutStoreDismantleDetailActivity
import com.solvivia.server.function.wearhouse.ToStoreActivity
import com.solvivia.server.function.wearhouse.ToStoreDismantleDetailActivity
import com.solvivia.server.function.wearhouse.TransferActivity
import com.solvivia.server.function.wearhouse.WareHouseManagerActivity
import com.solvivia.server.ui.adapter.WareHouseAdapter
import com.solvivia.server.ui.adapter.WareManagerAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WarehouseJobsTest : AppTest() {
    /** The visible TextView whose text starts with [text], once shown. */
    private fun shown(root: View, text: String): TextView {
        // Depth-first search in child order, so the first match found wins; a matching TextView
        // that is not shown is passed over.
        fun find(v: View): TextView? {
            if (v is TextView && v.text.startsWith(text) && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var t: TextView? = null
        // The condition both searches and keeps the match in t, which is returned once the
        // condition has held.
        waitUntil("\"$text\" shown") { t = find(root); t != null }
        return t!!
    }

    /** The list item (of the innermost list) showing [text]. */
    private fun item(root: View, text: String): View {
        var v: View = shown(root, text)
        // Climbs from the text to the direct child of its nearest RecyclerView, the whole row, so
        // the click lands on the item and not on its label. The text must sit inside a
        // RecyclerView, or the climb reaches a parent that is not a View and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The popup shown last over the activity. */
    private fun popup(a: Activity): View {
        val decor = a.window.decorView as ViewGroup
        // The popup is taken as the decor view's last child, so a later call returns the newest
        // popup. That is why each step calls popup(a) again instead of keeping a reference.
        waitUntil("popup") { decor.getChildAt(decor.childCount - 1) is BasePopupView }
        return decor.getChildAt(decor.childCount - 1)
    }

    private fun host(): WareHouseManagerActivity {
        // Logging in comes before start, so the activity opens with the manager's session.
        loginAs(MANAGER)
        return start(WareHouseManagerActivity::class.java)
    }

    private fun tab(a: FragmentActivity, c: Class<*>): View {
        var v: View? = null
        // The fragment or its view may not exist yet when the activity is returned, so the
        // fragment manager is polled for the first fragment of class c that has a view.
        waitUntil("${c.simpleName} shown") { v = a.supportFragmentManager.fragments.firstOrNull { c.isInstance(it) }?.view; v != null }
        return v!!
    }

    /** The forms tab with its date range cleared (it starts at today), so all forms are listed. */
    private fun forms(a: WareHouseManagerActivity): View {
        val f = tab(a, WareManagerFragment::class.java)
        click(f.findViewById(R.id.date))
        // Reset and submit are looked up through fresh popup(a) calls, each getting the popup
        // shown at that moment.
        click(popup(a).findViewById(R.id.tv_reset))
        click(popup(a).findViewById(R.id.tv_submit))
        // Waits for exactly forms 1 to 5 in this order, which the form tests rely on when they
        // find a card by its id.
        waitUntil("all forms") { formIds(f) == listOf(1, 2, 3, 4, 5) }
        return f
    }

    /**
     * Form ids in adapter order, so an id's index here is its adapter position.
     */
    private fun formIds(f: View) = (f.findViewById<RecyclerView>(R.id.rv_list).adapter as WareManagerAdapter).data.map { it.id }

    /** Taps the button [button] on the card of form [id]. */
    private fun formButton(f: View, id: Int, button: String) {
        val list = f.findViewById<RecyclerView>(R.id.rv_list)
        // indexOf gives -1 for an id that is not listed, and no view holder can be found for that
        // position.
        val pos = formIds(f).indexOf(id)
        list.scrollToPosition(pos)
        // RecyclerView binds holders only for rows near the screen, so the list is scrolled to the
        // card and the holder is polled for before its button is searched.
        waitUntil("form $id") { list.findViewHolderForAdapterPosition(pos) != null }
        click(item(list.findViewHolderForAdapterPosition(pos)!!.itemView, button))
    }

    /** Scans [code] as the scan screen's manual input does for [mode]. */
    private fun scan(mode: String, code: String) {
        // The commit extra carries the same mode the scan screen would get ("erp" or "WearManager"
        // here). The code typed into deviceNumber is then confirmed as the scanned value.
        val input = start(ManualInputActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ManualInputActivity::class.java).putExtra("commit", mode))
        input.findViewById<EditText>(R.id.deviceNumber).setText(code)
        click(input.findViewById(R.id.btnConfirm))
    }

    /**
     * The num of the stock row for one warehouse code and product id; first throws if there is no
     * such row.
     */
    private fun stock(code: String, product: Int) = server.table("stock").map { it.asJsonObject }
        .first { it.get("warehouseCode").asString == code && it.get("productId").asInt == product }.get("num").asInt

    /**
     * Product ids of a form's detail lines, in stored order.
     */
    private fun details(form: Int) = server.row("forms", form).getAsJsonArray("details").map { it.asJsonObject.get("productId").asInt }

    /** All stock, then one warehouse's, then one category of it. */
    @Test
    fun seeStock() {
        val a = host()
        // Taps the view at index 1 inside the first child of tabBottom, which opens the
        // WareHouseFragment looked up next.
        click((a.findViewById<ViewGroup>(R.id.tabBottom).getChildAt(0) as ViewGroup).getChildAt(1))
        val f = tab(a, WareHouseFragment::class.java)
        val names = { (f.findViewById<RecyclerView>(R.id.rv_list).adapter as WareHouseAdapter).data.map { it.name } }
        // The order view's click listener is awaited together with the 7 products, so the
        // warehouse filter can be opened when it is tapped.
        waitUntil("all products") { names().size == 7 && f.findViewById<View>(R.id.order).hasOnClickListeners() }
        click(f.findViewById(R.id.order))
        click(item(popup(a), "杭州分仓"))
        waitUntil("杭州分仓 stock") { names() == listOf("进水阀", "加热管", "温控器", "主洗剂 20L") }
        click(f.findViewById(R.id.ll_choose))
        click(item(popup(a), "药剂"))
        waitUntil("药剂 in 杭州分仓") { names() == listOf("主洗剂 20L") }
    }

    /** All forms; a store scanned in the search; then one status. */
    @Test
    fun seeWarehouseForms() {
        val a = host()
        val f = forms(a)
        click(f.findViewById(R.id.cc_right))
        // Tapping cc_right must open the scan screen in WearManager mode; the scan is then made
        // through manual input with that same mode.
        assertEquals("WearManager", started(ScanCodeActivity::class.java).getStringExtra("commit"))
        scan("WearManager", "示例餐厅")
        // Scanning a store name narrows the five forms to forms 1 and 5.
        waitUntil("forms of 示例餐厅") { formIds(f) == listOf(1, 5) }
        // the user empties the search box and then changes the filter
        f.findViewById<EditText>(R.id.et_search).setText("")
        click(f.findViewById(R.id.ll_state))
        click(item(popup(a), "待出库"))
        // With the search box empty, the 待出库 status leaves only form 1.
        waitUntil("to ship") { formIds(f) == listOf(1) }
    }

    /** Confirming before any scan is refused; after scanning the machine it arrives and is in stock. */
    @Test
    fun putPartsIntoStore() {
        val a = host()
        formButton(forms(a), 3, "到仓")
        val to = next(ToStoreActivity::class.java)
        shown(to.window.decorView, "示例面馆(西湖店)")
        click(to.findViewById(R.id.tv_finish))
        // Confirming the finish before any scan must be refused with the toast below.
        click(popup(to).findViewById(R.id.tv_confirm))
        waitForToast("请先扫描物料明细")
        scan("erp", "200001")
        // A scan brings up a count popup; 1 is entered and confirmed before finishing again.
        popup(to).findViewById<EditText>(R.id.tv_count).setText("1")
        click(popup(to).findViewById(R.id.tv_confirm))
        click(to.findViewById(R.id.tv_finish))
        click(popup(to).findViewById(R.id.tv_confirm))
        waitForToast("到仓成功")
        assertEquals(11, server.row("forms", 3).get("status").asInt)
        assertEquals(4, stock("WH001", 4))
    }

    /** Scans one of the form's parts and ships it; the stock goes down. */
    @Test
    fun takePartsOutOfStore() {
        val a = host()
        formButton(forms(a), 1, "出库")
        val out = next(OutStoreActivity::class.java)
        shown(out.window.decorView, "示例餐厅(人民广场店)")
        scan("erp", "100001")
        popup(out).findViewById<EditText>(R.id.tv_count).setText("2")
        click(popup(out).findViewById(R.id.tv_confirm))
        click(out.findViewById(R.id.tv_finish))
        click(popup(out).findViewById(R.id.tv_confirm))
        waitForToast("发货成功")
        assertEquals(3, server.row("forms", 1).get("status").asInt)
        assertEquals(18, stock("WH001", 1))
    }

    /** With nothing ticked the edit is refused; ticking another part saves the form with it. */
    @Test
    fun editInboundForm() {
        val a = host()
        formButton(forms(a), 3, "编辑")
        val edit = next(ToStoreDismantleDetailActivity::class.java)
        val chosen = edit.findViewById<RecyclerView>(R.id.rv_detail)
        waitUntil("chosen parts") { chosen.childCount == 2 }
        // Each delete shifts the next row to index 0, so tapping the first row's delete icon twice
        // removes both chosen parts.
        repeat(2) { click(chosen.getChildAt(0).findViewById(R.id.iv_del)) }
        click(edit.findViewById(R.id.tv_confirm))
        waitForToast("请至少勾选一项")
        click(item(edit.findViewById(R.id.rv_dismantle), "加热管"))
        click(edit.findViewById(R.id.tv_confirm))
        waitForToast("修改成功")
        // After the refusal, ticking 加热管 alone saves form 3 with only product 2.
        assertEquals(listOf(2), details(3))
    }

    /** Ticking one more part saves the outbound form with both. */
    @Test
    fun editOutboundForm() {
        val a = host()
        formButton(forms(a), 2, "编辑")
        val edit = next(OutStoreDismantleDetailActivity::class.java)
        waitUntil("chosen part") { edit.findViewById<RecyclerView>(R.id.rv_detail).childCount == 1 }
        click(item(edit.findViewById(R.id.rv_dismantle), "温控器"))
        click(edit.findViewById(R.id.tv_confirm))
        waitForToast("修改成功")
        // Sorted before comparing, so the order in which details are stored does not matter.
        assertEquals(listOf(2, 3), details(2).sorted())
    }

    /** A form awaiting approval is rejected after confirming. */
    @Test
    fun rejectWarehouseForm() {
        val a = host()
        val f = forms(a)
        formButton(f, 2, "驳回")
        // Checks that the rejection prompt is the popup shown before it is confirmed.
        assertTrue(visibleTexts(popup(a)).contains("确认要驳回吗"))
        click(popup(a).findViewById(R.id.tv_confirm))
        waitForToast("已驳回")
        assertEquals(5, server.row("forms", 2).get("status").asInt)
    }

    /** The checks, then a transfer of one part from 上海中心仓 to 杭州分仓. */
    @Test
    fun transferBetweenWarehouses() {
        val a = host()
        click(tab(a, WareManagerFragment::class.java).findViewById(R.id.iv_add))
        val t = next(TransferActivity::class.java)
        // The out warehouse is filled in without any input, and the test waits for it before the
        // first commit.
        waitUntil("out warehouse") { t.findViewById<TextView>(R.id.tv_out).text == "上海中心仓" }
        click(t.findViewById(R.id.btn_commit))
        // Each commit with a field missing gives one toast. The order is in-warehouse, then parts,
        // then delivery, so filling them one at a time checks every message.
        waitForToast("请选择调入仓库")
        click(t.findViewById(R.id.ll_in))
        click(item(popup(t), "杭州分仓"))
        click(t.findViewById(R.id.btn_commit))
        waitForToast("请选择调拨物料")
        click(t.findViewById(R.id.ll_choose))
        val choose = next(ChooseTransferActivity::class.java)
        click(item(choose.findViewById(R.id.rv_dismantle), "温控器"))
        click(choose.findViewById(R.id.tv_confirm))
        click(t.findViewById(R.id.btn_commit))
        waitForToast("请选择发货方式")
        click(t.findViewById(R.id.ll_delivery))
        click(item(popup(t), "自提"))
        click(t.findViewById(R.id.btn_commit))
        waitForToast("调拨成功")
        // The new transfer is taken as the last row of the forms table.
        val form = server.table("forms").map { it.asJsonObject }.last()
        assertEquals("WH002", form.get("warehouseCode").asString)
        assertEquals(listOf(3), details(form.get("id").asInt))
    }
}
