/*
 * Robolectric tests that drive the parts-application screens against the test server. They cover
 * applying, editing, listing by tab, cancelling, viewing and tracking a shipment. Each test logs
 * in as TECHNICIAN, builds a screen and waits for views the server's answers fill. It then taps
 * through the flow and checks either the screen text or the rows the server keeps in
 * "partApplications". The tests rely on the server's seeded applications: id 1 is under review
 * with the reason 进水阀损坏, id 2 is refused, and id 3 is passed with a shipment.
 */
package com.solvivia.server.parts

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.google.android.material.tabs.TabLayout
import com.solvivia.server.function.person.MyOrderActivity
import com.solvivia.server.function.replacement.ApplyReplacementActivity
import com.solvivia.server.function.replacement.ReplacementDetailActivity
import com.solvivia.server.function.replacement.ReplacementResultActivity
import com.solvivia.server.function.replacement.ScheduleActivity
import com.solvivia.server.function.wearhouse.ChooseTransferActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PartsJobsTest : AppTest() {
    /**
     * Builds the extras the apply screen reads for a repair order. The orderId 102 given here is
     * the repairId that applyForParts later finds on the stored row.
     */
    private fun applyIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent(app, ApplyReplacementActivity::class.java).putExtra("orderId", 102)
            .putExtra("equipement_no", "20240101000001").putExtra("equipmentName", "商用洗碗机 A1")
            .putExtra("province", "上海市").putExtra("city", "上海市").putExtra("district", "黄浦区")
            .putExtra("addressName", "南京东路1号").putExtra("name", "张师傅").putExtra("phone", TECHNICIAN)
            .putExtra("repairCode", "R102").putExtra("storeName", "门店")
    }

    /** Picks a part from the warehouse catalogue, gives a reason and submits; the server holds the application. */
    @Test
    fun applyForParts() {
        loginAs(TECHNICIAN)
        val apply = Robolectric.buildActivity(ApplyReplacementActivity::class.java, applyIntent()).setup().get()
        // The warehouse tab text arrives from the server, so waiting on it keeps the first submit
        // from racing the screen's load. That submit has no part yet, so it must give the "add a
        // part" toast.
        waitUntil("warehouses") { apply.findViewById<android.widget.TextView>(R.id.tv_tab_1).text == "上海中心仓" }
        click(apply.findViewById(R.id.btnRight))
        waitForToast("请添加备件！")

        // Opens the catalogue, taps the first item of the first group once and confirms back to
        // the apply screen. That single tap is why the stored application holds exactly one part.
        click(apply.findViewById(R.id.cc_replace))
        val choose = next(ChooseTransferActivity::class.java)
        val groups = choose.findViewById<RecyclerView>(R.id.rv_dismantle)
        waitUntil("catalogue") { groups.childCount > 0 }
        val items = groups.getChildAt(0).findViewById<RecyclerView>(R.id.rv_item)
        waitUntil("items") { items.childCount > 0 }
        click(items.getChildAt(0))
        click(choose.findViewById(R.id.tv_confirm))

        // The part is now present, so the next check that fails is the missing reason.
        click(apply.findViewById(R.id.btnRight))
        waitForToast("请填写申请理由！")
        apply.findViewById<EditText>(R.id.editDetailInfo).setText("进水阀漏水")
        click(apply.findViewById(R.id.btnRight))
        started(ReplacementResultActivity::class.java)
        // The newest application is the table's last row.
        val saved = server.table("partApplications").last().asJsonObject
        assertEquals("进水阀漏水", saved["applyReason"].asString)
        assertEquals(102, saved["repairId"].asInt)
        assertEquals(1, saved["parts"].asJsonArray.size())
    }

    /**
     * Builds the detail screen for one application id through setup(), so the screen is created,
     * started and resumed before it is returned.
     */
    private fun detail(id: Int) = Robolectric.buildActivity(ReplacementDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ReplacementDetailActivity::class.java).putExtra("id", id)).setup().get()

    /** An application under review is edited from its detail screen; the server holds the new reason. */
    @Test
    fun editAnApplication() {
        loginAs(TECHNICIAN)
        val detail = detail(1)
        val edit = detail.findViewById<android.widget.TextView>(R.id.title2)
        // The 修改 action only shows for an application still open to edits, such as id 1.
        waitUntil("edit action") { edit.visibility == View.VISIBLE && edit.text == "修改" }
        click(edit)
        val apply = next(ApplyReplacementActivity::class.java)
        waitUntil("warehouses") { apply.findViewById<android.widget.TextView>(R.id.tv_tab_1).text == "上海中心仓" }
        // The edit form comes prefilled with the saved reason.
        assertEquals("进水阀损坏", apply.findViewById<EditText>(R.id.editDetailInfo).text.toString())
        apply.findViewById<EditText>(R.id.editDetailInfo).setText("进水阀和管路都损坏")
        click(apply.findViewById(R.id.btnRight))
        started(ReplacementResultActivity::class.java)
        // The edit rewrites row 1 in place instead of adding a new application.
        assertEquals("进水阀和管路都损坏", server.row("partApplications", 1)!!["applyReason"].asString)
    }

    /**
     * Looks up a tab's page by the "f" + position tag that ViewPager2's FragmentStateAdapter gives
     * its fragments. It is null until that page exists, which is why callers use safe calls inside
     * waitUntil.
     */
    private fun tabList(my: MyOrderActivity, tab: Int): RecyclerView? =
        my.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.recy)

    /** My applications, all of them and by the "审核中" tab. */
    @Test
    fun seeApplicationsByTab() {
        loginAs(TECHNICIAN)
        val my = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // All three seeded applications show on tab 0, and the 审核中 tab filters them down to one.
        waitUntil("all applications") { tabList(my, 0)?.adapter?.itemCount == 3 }
        click(my.findViewById<TabLayout>(R.id.tb_vp).getTabAt(1)!!.view)
        // Requiring one laid-out child, not just one adapter item, makes sure the row's texts can
        // be read.
        waitUntil("applications under review") { tabList(my, 1)?.adapter?.itemCount == 1 && tabList(my, 1)!!.childCount == 1 }
        assertTrue(visibleTexts(tabList(my, 1)!!).contains("审核中"))
    }

    /** Cancels the application under review from the list, after confirming. */
    @Test
    fun cancelAnApplication() {
        loginAs(TECHNICIAN)
        val my = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // Waiting for a laid-out child keeps getChildAt(0) from returning null.
        waitUntil("all applications") { tabList(my, 0)?.adapter?.itemCount == 3 && tabList(my, 0)!!.childCount > 0 }
        val row = tabList(my, 0)!!.getChildAt(0)
        assertEquals("审核中", row.findViewById<android.widget.TextView>(R.id.status).text.toString())
        click(row.findViewById(R.id.tv_cancel))
        // tv_veritl is the confirm button of the cancel dialog.
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("备件申请取消成功")
        // A cancelled application is stored with status 4.
        assertEquals(4, server.row("partApplications", 1)!!["status"].asInt)
        val detail = detail(1)
        waitUntil("detail") { visibleTexts(detail).contains("进水阀损坏") }
        assertTrue(visibleTexts(detail).none { it == "已发出" || it == "未审核" }) // neither shipped nor open to edits
    }

    /** A refused application shows its status, the reviewer's answer and its parts. */
    @Test
    fun viewAnApplication() {
        loginAs(TECHNICIAN)
        val detail = detail(2)
        waitUntil("detail") { detail.findViewById<android.widget.TextView>(R.id.status).text == "审核不通过" }
        val texts = visibleTexts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("库存不足，请重新申请", "加热管不工作")))
    }

    /** From a passed application's detail, the shipment's traces, and the waybill number copied. */
    @Test
    fun trackAShipment() {
        loginAs(TECHNICIAN)
        val detail = detail(3)
        waitUntil("detail") { detail.findViewById<android.widget.TextView>(R.id.status).text == "审核通过" }
        // cc_status opens the shipment-tracking screen only for a passed application like id 3.
        click(detail.findViewById(R.id.cc_status))
        val track = next(ScheduleActivity::class.java)
        waitUntil("traces") { visibleTexts(track).contains("快件已签收") }
        // Tapping the courier row copies the waybill number, and the toast confirms the copy.
        click(track.findViewById(R.id.cc_express))
        waitForToast("复制成功")
    }

}
