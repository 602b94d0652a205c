package com.solvivia.server.reports

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.order.DismantleReportStep1Activity
import com.solvivia.server.function.order.EquipmentReportStep0Activity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OutLinePerformEquipmentActivity
import com.solvivia.server.function.report.NewCommitReport06Activity
import com.solvivia.server.function.report.NewCommitReport08Activity
import com.solvivia.server.function.report.PreviewCommitReportActivity
import com.solvivia.server.function.report.PreviewCommitReportActivity06
import com.solvivia.server.function.report.SignWriteActivity
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.io.FileOutputStream
import java.time.Duration

class ReportJobsTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The activity [from] started last (both of Robolectric's start records are taken). */
    private fun next(from: Activity): Activity = started(from).let { start(it.intent) }

    private fun started(from: Activity): ShadowActivity.IntentForResult {
        waitUntil("a started screen") { shadowOf(from).peekNextStartedActivityForResult() != null }
        return shadowOf(from).nextStartedActivityForResult.also { shadowOf(from).nextStartedActivity }
    }

    /** The order's detail screen, loaded. */
    private fun detail(orderId: Int): Activity {
        val d = start(Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("orderId", orderId))
        waitUntil("order $orderId") { d.findViewById<View>(R.id.statusContent).let { it is TextView && it.text.isNotEmpty() } }
        return d
    }

    /** Opens the report form from the order detail's "提交报告" button. */
    private fun openReport(orderId: Int): Activity {
        loginAs()
        val d = detail(orderId)
        click(d.findViewById(R.id.btnRight))
        return next(d)
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** A small picture in the app's cache dir. */
    private fun photo(a: Activity, name: String): File {
        val f = File(a.cacheDir, "$name.png")
        FileOutputStream(f).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /** Taps a grid's add cell and hands back pictures as the picker does; waits for their upload. */
    private fun pick(a: Activity, gridId: Int, vararg names: String) = pickOnly(a, gridId, *names).let { adapter ->
        waitUntil("upload of ${names.toList()}") { adapter.getUploadList().split(";").size == names.size && adapter.getUploadList().isNotEmpty() }
    }

    /** Picks pictures into a grid that uploads them later, on submit. */
    private fun pickOnly(a: Activity, gridId: Int, vararg names: String): CommitSelectImageAdapter {
        val grid = a.v<RecyclerView>(gridId)
        val adapter = grid.adapter as CommitSelectImageAdapter
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        // the screen fetches its upload token when it opens (a user picks well after that)
        waitUntil("the screen's upload token") { QiNiuUtils.prefix == server.baseUrl() + "/" }
        // the picker ignores a second opening within 600 ms of the device clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        grid.getChildAt(grid.childCount - 1).findViewById<View>(R.id.selectImage).performClick()
        val req = started(a)
        val list = ArrayList(names.map { LocalMedia().apply { path = photo(a, it).absolutePath } })
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list))
        return adapter
    }

    /** Signs on the signature screen and returns to the form; waits for the signature's upload. */
    private fun sign(a: Activity, writeId: Int) {
        click(a.v(writeId))
        val req = started(a)
        val s = start(req.intent) as SignWriteActivity
        val board = s.binding.llSignPanel
        val t = SystemClock.uptimeMillis()
        for ((i, act) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, act, 10f + 20 * i, 10f + 10 * i, 0))
        click(s.binding.btnSignConfirm)
        shadowOf(a).receiveResult(req.intent, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        val f = a.javaClass.getDeclaredField("deliverySignature").apply { isAccessible = true }
        waitUntil("signature upload") { (f.get(a) as String?).orEmpty().isNotEmpty() }
    }

    /** Taps the row that shows [text] under [root]. */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        var v: View? = find(root) ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v!!)
    }

    /** Taps the form's submit button and waits for its success message. */
    private fun submit(a: Activity, id: Int = R.id.btnCommit) {
        ShadowToast.reset()
        click(a.v(id))
        waitForToast("提交成功")
    }

    private fun urls(s: String) = s.split(";").filter { it.isNotEmpty() }

    /** A fault-repair report with photos, fault phenomena, used parts and signature; the preview shows it. */
    @Test
    fun submitFaultRepairReport() {
        val a = openReport(103)
        click(a.v(R.id.btnCommit))
        waitForToast("请选择设备号二维码照片图上传")
        pick(a, R.id.rv_tab1, "qr")
        a.v<EditText>(R.id.et_tab2).setText("不出水")
        pick(a, R.id.rv_tab3, "before")
        pick(a, R.id.rv_tab5, "gone", "after1", "after2")
        // the first uploaded picture is taken out again: the other two stay uploaded
        a.v<RecyclerView>(R.id.rv_tab5).run { measure(0, 0); layout(0, 0, 1000, 1000); click(getChildAt(0).findViewById(R.id.selectDel)) }
        click(a.v(R.id.cc_detail))
        val faults = next(a)
        clickText(faults.v(R.id.rv_parent), "不出水")
        clickText(faults.v(R.id.rv_child), "进水阀故障")
        click(faults.v(R.id.tv_confirm))
        click(a.v(R.id.cc_repair))
        val parts = next(a)
        val partName = "加热管"
        clickText(parts.window.decorView, partName)
        // its "+" (加热管 is the second part of the first category): two of it
        click(parts.v<RecyclerView>(R.id.rv_dismantle).getChildAt(0).findViewById<RecyclerView>(R.id.rv_item).getChildAt(1).findViewById(R.id.iv_add))
        click(parts.v(R.id.tv_confirm))
        assertEquals("$partName*2", a.v<TextView>(R.id.tv_choose_detail).text.toString())
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        val rep = server.row("orders", 103)!!.getAsJsonObject("reportFault")
        assertEquals(4, server.orderStatus(103))
        assertUploaded(rep.get("resultsImg").asString, 2)
        assertUploaded(rep.get("deliverySignature").asString, 1)
        assertEquals("$partName*2", rep.get("parts").asString)

        val p = preview(103, "进水阀故障")
        assertTrue(visibleTexts(p).toString(), visibleTexts(p).any { it.contains(partName) })
    }

    /** Opens the submitted report from the order detail's "查看报告" and waits until it shows [text]. */
    private fun preview(orderId: Int, text: String): Activity {
        val d = detail(orderId)
        click(d.v(R.id.btnCheckReport))
        val p = next(d)
        waitUntil("the report showing $text, shown ${visibleTexts(p)}") { visibleTexts(p).any { it.contains(text) } }
        return p
    }

    /** An inspection report with its nine photos; the preview shows the nameplate and the problem choice. */
    @Test
    fun submitInspectionReport() {
        val a = openReport(203)
        pick(a, R.id.rv_tab1, "overall")
        click(a.v(R.id.btnCommit))
        waitForToast("请输入设备铭牌号")
        a.v<EditText>(R.id.et_tab2).setText("NP-2024-003")
        for ((i, grid) in listOf(R.id.rv_tab2, R.id.rv_tab3, R.id.rv_tab4, R.id.rv_tab5, R.id.rv_tab6, R.id.rv_tab7,
                R.id.rv_tab8, R.id.rv_tab9).withIndex()) pick(a, grid, "p$i")
        click(a.v(R.id.ll_check10_2))
        a.v<EditText>(R.id.et_tab10).setText("分配器管道已更换")
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        val rep = server.row("orders", 203)!!.getAsJsonObject("reportInspection")
        assertEquals(1, urls(rep.get("attr7Img").asString).size)
        val p = preview(203, "NP-2024-003")
        assertTrue(visibleTexts(p).toString(), visibleTexts(p).containsAll(listOf("分配器管道已更换", "已解决")))
    }

    /** A site-survey report; the preview shows the power cable and the power not ready. */
    @Test
    fun submitSiteSurveyReport() {
        val a = openReport(303)
        pick(a, R.id.rv_tab1, "position")
        click(a.v(R.id.btnCommit))
        waitForToast("安装位置电源")
        pick(a, R.id.rv_tab2, "power")
        pick(a, R.id.rv_tab3, "water")
        click(a.v(R.id.ll_check4))
        a.v<EditText>(R.id.et_tab2).setText("需新拉电源线")
        for ((id, v) in listOf(R.id.edit1 to "3", R.id.edit2 to "2.5", R.id.edit3 to "10")) a.v<EditText>(id).setText(v)
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        assertEquals("3;2.5;10", server.row("orders", 303)!!.getAsJsonObject("reportProspecting").get("powerCable").asString)
        val p = preview(303, "需新拉电源线")
        assertTrue(visibleTexts(p).toString(), visibleTexts(p).containsAll(listOf("3芯，2.5平方", "10米", "未就绪")))
    }

    /** The labels ticked in the screen's choice lists (TrainListAdapter), in order. */
    private fun ticked(a: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is RecyclerView) (v.adapter as? TrainListAdapter)?.data?.filter { it.check }?.forEach { out.add(it.name) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /** A training report with trainees, content and photo; the preview ticks the same choices. */
    @Test
    fun submitTrainingReport() {
        val a = openReport(403)
        waitUntil("the choices") { visibleTexts(a).containsAll(listOf("厨师", "安全注意事项")) }
        clickText(a.v(R.id.rv_tab1), "厨师")
        click(a.v(R.id.btnCommit))
        waitForToast("请选择培训内容")
        clickText(a.v(R.id.rv_tab2), "安全注意事项")
        pick(a, R.id.rv_tab3, "training")
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        assertEquals(4, server.orderStatus(403))
        val p = preview(403, "安全注意事项")
        assertEquals(listOf("厨师", "安全注意事项"), ticked(p))
    }

    /** Each of a report field's ";"-separated addresses names a file the server holds. */
    private fun assertUploaded(field: String, count: Int) {
        val list = urls(field)
        assertEquals(field, count, list.size)
        for (u in list) assertTrue(u, server.file(u.substringAfter(server.baseUrl() + "/")) != null)
    }

    /** A delivery and power-on report with two wiring photos; the preview shows its note. */
    @Test
    fun submitPowerOnReport() {
        val a = openReport(503)
        pick(a, R.id.rv_tab1, "wiring1", "wiring2")
        click(a.v(R.id.btnCommit))
        waitForToast("请选择走线情况图上传")
        pick(a, R.id.rv_tab2, "routing")
        pick(a, R.id.rv_tab3, "switch")
        a.v<EditText>(R.id.et_tab5).setText("已通电试机")
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        assertUploaded(server.row("orders", 503)!!.getAsJsonObject("reportPower").get("connectionImg").asString, 2)
        preview(503, "已通电试机")
    }

    /** An installation report, then re-uploaded from the order detail with a changed note; the saved photos and signature stay. */
    @Test
    fun submitAndReUploadInstallationReport() {
        loginAs()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val a = start(Intent(app, NewCommitReport06Activity::class.java).putExtra("orderId", 603).putExtra("dispatchType", "D06"))
        val grids = listOf(R.id.rv_tab2, R.id.rv_tab3, R.id.rv_tab5, R.id.rv_tab6, R.id.rv_tab7, R.id.rv_tab8,
            R.id.rv_tab9, R.id.rv_tab10, R.id.rv_tab11, R.id.rv_tab14)
        for ((i, grid) in grids.withIndex()) pick(a, grid, "install$i")
        click(a.v(R.id.btnCommit))
        waitForToast("请选择培训内容")
        clickText(a.v(R.id.rv_tab12), "日常清洁保养")
        clickText(a.v(R.id.rv_problem), "新机")
        a.v<EditText>(R.id.et_tab13).setText("安装完成")
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.rl_sign)
        submit(a)
        val first = server.row("orders", 603)!!.getAsJsonObject("reportInstall")
        assertUploaded(first.get("attr12Img").asString, 1)

        val d = detail(603)
        assertEquals(View.VISIBLE, d.v<View>(R.id.btnReUploadReport).visibility)
        click(d.v(R.id.btnReUploadReport))
        val again = next(d)
        waitUntil("the saved report") { again.v<EditText>(R.id.et_tab13).text.toString() == "安装完成" }
        waitUntil("the saved photos") { (again.v<RecyclerView>(R.id.rv_tab14).adapter as CommitSelectImageAdapter).getUploadList().isNotEmpty() }
        again.v<EditText>(R.id.et_tab13).setText("安装完成，已复检")
        submit(again)
        val second = server.row("orders", 603)!!.getAsJsonObject("reportInstall")
        for (k in listOf("overallImg", "attr12Img", "deliverySignature")) assertEquals(k, first.get(k), second.get(k))
        assertEquals("安装完成，已复检", second.get("content").asString)
    }

    /** A dismantle report with its dismantled items, stock, closing and waybill; the preview shows them. */
    @Test
    fun submitDismantleReport() {
        val a = openReport(703)
        pick(a, R.id.rv_tab1, "whole1")
        // a second picture whose upload has not come back yet holds the report
        val whole = pickOnly(a, R.id.rv_tab1, "whole2")
        click(a.v(R.id.btnCommit))
        waitForToast("请选择设备整体拆除图上传")
        waitUntil("upload of whole2") { urls(whole.getUploadList()).size == 2 }
        a.v<EditText>(R.id.et_tab2).setText("NP-2024-002")
        pick(a, R.id.rv_tab2, "plate")
        pick(a, R.id.rv_tab5, "truck")
        click(a.v(R.id.btnCommit))
        waitForToast("请选择拆除明细")
        click(a.v(R.id.cc_detail))
        val items = next(a)
        clickText(items.v(R.id.rv_dismantle), "商用洗碗机 A1")
        click(items.v(R.id.tv_confirm))
        pick(a, R.id.rv_tab7, "items")
        click(a.v(R.id.equipment_address))
        clickText(a.window.decorView, "上海中心仓")
        clickText(a.v(R.id.rv_choose), "闭店")
        a.v<EditText>(R.id.et_logistics).setText("SF1234567890123")
        waitUntil("the courier") { a.v<TextView>(R.id.et_company).text.toString() == "顺丰速运" }
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        val rep = server.row("orders", 703)!!.getAsJsonObject("reportDismantle")
        assertUploaded(rep.get("overallImg").asString, 2)
        val p = preview(703, "商用洗碗机 A1*1")
        assertTrue(visibleTexts(p).toString(), visibleTexts(p).containsAll(listOf("上海中心仓", "顺丰速运", "SF1234567890123")))
    }

    /** A medicine / detergent delivery report; the preview shows its note and ticks the training given. */
    @Test
    fun submitMedicineDeliveryReport() {
        loginAs()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val a = start(Intent(app, NewCommitReport08Activity::class.java).putExtra("orderId", 803).putExtra("dispatchType", "D08"))
        for ((i, grid) in listOf(R.id.rv_tab2, R.id.rv_tab3, R.id.rv_tab5, R.id.rv_tab6, R.id.rv_tab7, R.id.rv_tab8,
                R.id.rv_tab9).withIndex()) pick(a, grid, "medicine$i")
        click(a.v(R.id.btnCommit))
        waitForToast("请选择培训内容")
        val lesson = "药剂安全存放"
        clickText(a.v(R.id.rv_tab10), lesson)
        a.v<EditText>(R.id.et_tab11).setText("送达主洗剂2桶")
        a.v<EditText>(R.id.et_phone).setText("13900000000")
        sign(a, R.id.iv_write)
        submit(a)
        assertUploaded(server.row("orders", 803)!!.getAsJsonObject("reportMedicine").get("attr6Img").asString, 1)
        val p = preview(803, "送达主洗剂2桶")
        assertEquals(listOf(lesson), ticked(p))
    }

    /** A D10 order's report opens in the install preview; a type-0 fault report in the first fault preview. */
    @Test
    fun viewSubmittedReports() {
        loginAs()
        assertTrue(preview(1004, "已按要求完成") is PreviewCommitReportActivity06)
        val p = start(Intent(org.robolectric.RuntimeEnvironment.getApplication(), PreviewCommitReportActivity::class.java)
            .putExtra("orderId", 105).putExtra("status", 1).putExtra("repairReportId", 105))
        waitUntil("the fault report") { visibleTexts(p).contains("更换进水阀后正常") }
        assertTrue(visibleTexts(p).toString(), visibleTexts(p).containsAll(listOf("审核通过", "进水阀堵塞")))
    }

    /** A D10 order's dismantle step, its install step, rejected fault and installation reports sent again, and an off-site order's report. */
    @Test
    fun submitD10DismantleAndInstallSteps() {
        val step1 = openReport(1003)
        assertTrue(step1 is DismantleReportStep1Activity)
        click(step1.v(R.id.btn_commit))
        waitForToast("请选择图片上传")
        pickOnly(step1, R.id.rv_photo, "old1", "old2")
        step1.v<EditText>(R.id.et_equipment_no).setText("20240101000002")
        step1.v<EditText>(R.id.et_phone).setText("13900000000")
        submit(step1, R.id.btn_commit)
        assertUploaded(server.row("orders", 1003)!!.getAsJsonObject("reportDismantle").get("overallImg").asString, 2)
        assertEquals(3, server.orderStatus(1003))

        val dismantled = detail(1003)
        assertEquals("提交装机报告", dismantled.v<TextView>(R.id.btnRight).text.toString())
        click(dismantled.v(R.id.btnRight))
        val step2 = next(dismantled)
        assertTrue(step2 is EquipmentReportStep0Activity)
        pickOnly(step2, R.id.rv_photo, "new1")
        step2.v<EditText>(R.id.et_equipment_no).setText("20240101000009")
        step2.v<EditText>(R.id.et_content).setText("新机安装调试完成")
        step2.v<EditText>(R.id.et_phone).setText("13900000000")
        submit(step2, R.id.btn_commit)
        assertEquals(4, server.orderStatus(1003))
        preview(1003, "新机安装调试完成")

        val d = detail(104)
        assertEquals("重新提交报告", d.v<TextView>(R.id.btnRight).text.toString())
        click(d.v(R.id.btnRight))
        val again = next(d)
        pickOnly(again, R.id.rv_photo, "fixed")
        again.v<EditText>(R.id.et_content).setText("更换进水阀并复测")
        again.v<EditText>(R.id.et_phone).setText("13900000000")
        submit(again, R.id.btn_commit)
        val o = server.row("orders", 104)!!
        assertEquals("0", o.get("reportFaultStatus").asString)
        assertEquals("更换进水阀并复测", o.getAsJsonObject("reportFault").get("faultDesc").asString)

        // a rejected installation report is sent again as the installation report, in its re-upload form
        val install = detail(604)
        click(install.v(R.id.btnRight))
        val fix = next(install)
        waitUntil("the saved photos") { (fix.v<RecyclerView>(R.id.rv_tab14).adapter as CommitSelectImageAdapter).getUploadList().isNotEmpty() }
        fix.v<EditText>(R.id.et_tab13).setText("重装密封板后复检")
        submit(fix)
        assertEquals("重装密封板后复检", server.row("orders", 604)!!.getAsJsonObject("reportInstall").get("content").asString)
        preview(604, "重装密封板后复检")

        // an order handled off-site opens its report from the bottom bar, read-only while under review
        val offline = detail(304)
        click(offline.v(R.id.ll_bottom))
        val shown = next(offline)
        assertTrue(shown is OutLinePerformEquipmentActivity)
        assertEquals("远程重启后恢复运行", shown.v<EditText>(R.id.et_content).text.toString())
        assertEquals(View.GONE, shown.v<View>(R.id.btn_commit).visibility)
    }
}
