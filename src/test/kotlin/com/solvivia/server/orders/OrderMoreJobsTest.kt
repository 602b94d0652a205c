/*
 * Covers the remaining order flows of the technician app under Robolectric: device history, the
 * 30-day store list, scanning or typing a device number, device binding, reopening, search
 * history, comments with pictures and mentions, service areas, dispatch, QR posters and courier
 * waybills. Screens are built directly, reached through a static jump from a bare host Activity,
 * or taken with next after a click, and results are checked against the test server's tables.
 * clickRow finds a row by its data item, scrolling to the end so that further pages load until the
 * item is there. qrPicture makes real PNG bytes that the scanner and comment tests feed back into
 * the app, and the PictureFromStream shadow lets MediaStore decode them.
 */
package com.solvivia.server.orders

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.widget.ImageView
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.server.function.comment.CommentActivity
import com.solvivia.server.function.delivery.DeliveryWearhouseActivity
import com.solvivia.server.function.express.EditDeliveryActivity
import com.solvivia.server.function.express.ExpressDetailActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.solvivia.server.function.order.ChooseAreaActivity
import com.solvivia.server.function.order.ChooseServiceAreActivity
import com.solvivia.server.function.order.DispatchOrdersActivity
import com.solvivia.server.function.order.InspectionDetailActivity
import com.solvivia.server.function.order.MoreActivity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.RepairOrderActivity
import com.solvivia.server.function.order.RepairRecordActivity
import com.solvivia.server.function.order.SearchOrderActivity
import com.solvivia.server.function.order.SearchOrderResultActivity
import com.solvivia.server.function.scan.ManualInputActivity
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.function.share.ShareEquipmentActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.http.bean.ManagementView
import com.solvivia.server.function.view.OrganizationActivity
import com.solvivia.server.http.bean.MoreData
import com.solvivia.server.http.bean.Record3
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.http.bean.requestparams.OrderCountsBean
import com.solvivia.server.ui.adapter.selectAdapter.DispatchCrewAdapter
import com.solvivia.server.ui.dialog.RepairCountsBottomDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** MediaStore's picture reader as the platform has it (Robolectric's own returns a blank picture). */
@Implements(MediaStore.Images.Media::class)
class PictureFromStream {
    /**
     * A static getBitmap that replaces MediaStore.Images.Media.getBitmap in tests listing this
     * shadow. It opens the URI through the resolver and decodes the stream, so pictures registered
     * with the shadow resolver come back with their real pixels; a URI with no stream makes the !!
     * throw.
     */
    companion object {
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}

/**
 * Each test signs in with loginAs, mostly as TECHNICIAN, and drives one order-related flow from
 * its first screen to the server's stored result.
 */
class OrderMoreJobsTest : AppTest() {
    private fun detail(id: Int): OrderDetailActivity {
        val intent = Intent().putExtra("orderId", id)
        val a = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // The filled 30-day count is taken as the sign that the order has loaded, where
        // OrderJobsTest waits on the status text.
        waitUntil("order $id shown") { a.findViewById<TextView>(R.id.tv_30days_num).text.isNotEmpty() }
        return a
    }

    /** Taps the list row whose item matches [pick], once the list holds it (scrolling down for more pages). */
    private fun clickRow(list: RecyclerView, pick: (Any?) -> Boolean) {
        // pos is written from inside the wait, so the scroll and click after it use the index that
        // was found.
        var pos = -1
        waitUntil("the row") {
            // indexOfFirst over the adapter's data items gives -1 until the matching item has
            // loaded.
            pos = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst(pick)
            if (pos < 0) list.scrollToPosition(list.adapter!!.itemCount - 1) // the next page loads at the end
            pos >= 0
        }
        list.scrollToPosition(pos)
        // After the scroll, the row needs a layout pass before its holder can be clicked.
        waitUntil("row $pos laid out") { list.findViewHolderForAdapterPosition(pos) != null }
        click(list.findViewHolderForAdapterPosition(pos)!!.itemView)
    }

    /** "维修记录" in the more sheet lists the device's other orders; a repair opens its report, an inspection its detail. */
    @Test
    fun deviceRepairAndInspectionHistory() {
        loginAs(TECHNICIAN)
        // A bare Activity hosts MoreActivity.jump, which receives the order's coordinates, id,
        // contact, device and address as arguments.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoreActivity.jump(host, "31.2314", "121.4756", 102, "2", "陈店长", "13900000001", "20240101000001", "商用洗碗机 A1",
            "上海市", "上海市", "黄浦区", "pending", 2, "人民大道100号", "D01", "WO000102", "示例餐厅(人民广场店)")
        val more = next(MoreActivity::class.java)
        clickRow(more.findViewById(R.id.recy)) { (it as MoreData).itemName == "维修记录" }
        val records = next(RepairRecordActivity::class.java)
        // Order 105 is a repair and opens RepairOrderActivity; order 204, picked from the same
        // list below, is an inspection and opens InspectionDetailActivity.
        clickRow(records.findViewById(R.id.recy)) { (it as ListRepairData).id == 105 }
        val repair = next(RepairOrderActivity::class.java)
        // The label has a carriage return between its prefix and the code, so the comparison
        // includes "\r".
        waitUntil("the repair") { repair.findViewById<TextView>(R.id.orderNumber).text.toString() == "订单编号:\rWO000105" }
        // The report must show the fault description stored in order 105's reportFault.
        assertTrue(visibleTexts(repair).contains(server.row("orders", 105).getAsJsonObject("reportFault").get("faultDesc").asString))
        clickRow(records.findViewById(R.id.recy)) { (it as ListRepairData).id == 204 }
        val inspection = next(InspectionDetailActivity::class.java)
        waitUntil("the inspection") { inspection.findViewById<TextView>(R.id.orderNumber).text.toString() == "订单编号:\rWO000204" }
    }

    /** The detail's 30-day block lists the same store's orders of the last 30 days; a row opens its order. */
    @Test
    fun sameStoreOrdersOfThirtyDays() {
        loginAs(TECHNICIAN)
        val d = detail(102)
        val storeId = server.row("orders", 102).get("storeId").asInt
        // Every order of the store in the table is counted, so the expected count equals the
        // store's whole seeded set; with 4 such orders the label reads "4单".
        val count = server.table("orders").count { it.asJsonObject.get("storeId").asInt == storeId }
        assertEquals("${count}单", d.findViewById<TextView>(R.id.tv_30days_num).text.toString())
        click(d.findViewById(R.id.cc_30days_order))
        waitUntil("the orders") { (latestDialog() as? RepairCountsBottomDialog)?.isShowing == true }
        val list = latestDialog()!!.findViewById<RecyclerView>(R.id.rv_more)
        assertEquals(count, list.adapter!!.itemCount)
        clickRow(list) { (it as OrderCountsBean).id == 105 }
        // A row click starts OrderDetailActivity with that row's id.
        assertEquals(105, started(OrderDetailActivity::class.java).getIntExtra("orderId", -1))
    }

    /** A PNG picture of a QR code holding [text]. */
    private fun qrPicture(text: String): ByteArray {
        // Encodes the text as a 240 by 240 module matrix, paints true modules black and the rest
        // white, and compresses the bitmap to PNG at quality 100.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val b = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until m.width) for (y in 0 until m.height) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return ByteArrayOutputStream().also { b.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun assertShowsDevice(records: RepairRecordActivity, device: String) {
        // The wait for a non-empty list keeps the all check below from passing on an empty list;
        // each listed order's equipmentNo is then read from the server.
        val list = records.findViewById<RecyclerView>(R.id.recy).adapter as BaseQuickAdapter<*, *>
        waitUntil("the device's orders") { list.data.isNotEmpty() }
        assertTrue(list.data.all { server.row("orders", (it as ListRepairData).id).get("equipmentNo").asString == device })
    }

    /** A picked picture of a device's QR poster, or the typed device number, opens that device's orders. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [PictureFromStream::class])
    fun scanOrTypeADeviceNumber() {
        // NATIVE graphics give real bitmap pixels, which decoding the QR code needs, and the
        // PictureFromStream shadow hands the registered bytes to MediaStore.
        loginAs(TECHNICIAN)
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        click(scan.findViewById(R.id.img_btn))
        // The picker intent is captured so that the result can be delivered against it.
        val pick = shadowOf(scan).nextStartedActivity
        val picture = Uri.parse("content://media/external/images/media/7")
        // The content URI gets the QR PNG as its stream; the device number inside the code must
        // select the orders of device 20240101000002.
        shadowOf(scan.contentResolver).registerInputStream(picture,
            ByteArrayInputStream(qrPicture("https://www.vendor.example/download/index.html?deviceNo=20240101000002")))
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        assertShowsDevice(next(RepairRecordActivity::class.java), "20240101000002")

        // A fresh scanner screen tests the manual path: the typed number opens the same history
        // screen.
        val again = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        click(again.findViewById(R.id.itemManualInput))
        val input = next(ManualInputActivity::class.java)
        input.findViewById<EditText>(R.id.deviceNumber).setText("20240101000003")
        click(input.findViewById(R.id.btnConfirm))
        assertShowsDevice(next(RepairRecordActivity::class.java), "20240101000003")
    }

    /** On an installation order, codes typed in the scanner are listed and then bound to the order's store. */
    @Test
    fun bindDevicesToTheStoreByScanning() {
        loginAs(TECHNICIAN)
        val d = detail(603)
        // Order 603 is an installation order, whose right button reads "扫码绑定设备".
        assertEquals("扫码绑定设备", d.findViewById<TextView>(R.id.btnRight).text.toString())
        click(d.findViewById(R.id.btnRight))
        waitUntil("the bind sheet") { d.window.decorView.findViewById<View>(R.id.btn_commit)?.isShown == true }
        val sheet = d.window.decorView
        // Submitting the sheet while it is still empty must be refused with "请先扫描设备号".
        click(sheet.findViewById(R.id.btn_commit))
        waitForToast("请先扫描设备号")
        click(sheet.findViewById(R.id.scan))
        val scan = next(ScanCodeActivity::class.java)
        click(scan.findViewById(R.id.itemManualInput))
        val input = next(ManualInputActivity::class.java)
        // The manual input hands "A0001" back to the sheet as a scan result, which adds one row.
        input.findViewById<EditText>(R.id.deviceNumber).setText("A0001")
        click(input.findViewById(R.id.btnConfirm))
        waitForToast("扫描成功")
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        click(sheet.findViewById(R.id.btn_commit))
        waitForToast("设备绑定成功")
        // Binding marks asset 1 as bound and records store 1 as its userStoreId.
        assertEquals(1, server.row("assets", 1).get("isBind").asInt)
        assertEquals(1, server.row("assets", 1).get("userStoreId").asInt)
    }

    /** An order whose report was rejected is started again after the confirmation. */
    @Test
    fun reopenARejectedOrder() {
        loginAs(TECHNICIAN)
        val d = detail(104)
        // Order 104's report was rejected; reopening it returns the order to status 2, shown as
        // "已接单", and hides the reject button.
        assertEquals("报告审核失败", d.findViewById<TextView>(R.id.statusContent).text.toString())
        click(d.findViewById(R.id.btnReportReject))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitUntil("the order reopened") { d.findViewById<TextView>(R.id.statusContent).text.toString() == "已接单" }
        assertEquals(2, server.orderStatus(104))
        assertEquals(View.GONE, d.findViewById<View>(R.id.btnReportReject).visibility)
    }

    /** A search lists the matching orders and is kept in the history, which can be cleared. */
    @Test
    fun searchOrdersWithHistory() {
        loginAs(TECHNICIAN)
        val ctl = Robolectric.buildActivity(SearchOrderActivity::class.java).setup()
        val search = ctl.get()
        // A search by store-name keyword; every result's storeName must contain it.
        search.findViewById<EditText>(R.id.et_search).setText("徐家汇")
        click(search.findViewById(R.id.iv_search))
        val result = next(SearchOrderResultActivity::class.java)
        val found = result.findViewById<RecyclerView>(R.id.rv_search).adapter as BaseQuickAdapter<*, *>
        waitUntil("the results") { found.data.isNotEmpty() }
        assertTrue(found.data.all { (it as ListRepairData).storeName.contains("徐家汇") })
        // A second search, made from the result screen with a phone number, replaces the list, and
        // order 302 must be on its first page.
        result.findViewById<EditText>(R.id.et_search).setText("13900000003")
        click(result.findViewById(R.id.iv_search))
        waitUntil("the new results") { found.data.isNotEmpty() && found.data.all { (it as ListRepairData).linkPhone == "13900000003" } }
        assertTrue(found.data.any { (it as ListRepairData).id == 302 }) // the first page: that store's newest order

        // Pausing and resuming the search screen reloads its history, which by now holds the two
        // searches.
        ctl.pause().resume()
        val history = search.findViewById<RecyclerView>(R.id.rv_search).adapter!!
        waitUntil("the history") { history.itemCount == 2 }
        click(search.findViewById(R.id.iv_clear))
        waitUntil("the history cleared") { history.itemCount == 0 }
        // Clearing also empties the user's _searchHistory array on the server.
        assertEquals(0, server.row("users", 1).getAsJsonArray("_searchHistory").size())

        // the row that showed an order taken back (status 7: greyed, no price tip) shows the next order as it is
        val rows = result.findViewById<RecyclerView>(R.id.rv_search)
        // Searching "WO000107" and then "WO000104" shows each order in the same single row: the
        // price tip must be hidden for the first and shown for the second.
        for ((id, tipShown) in listOf(107 to false, 104 to true)) {
            result.findViewById<EditText>(R.id.et_search).setText("WO000$id")
            click(result.findViewById(R.id.iv_search))
            waitUntil("order $id") { (found.data.singleOrNull() as ListRepairData?)?.id == id }
            // Unspecified measure specs with a fixed layout make the single row bind before its
            // tip is read.
            rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
            assertEquals(tipShown, rows.getChildAt(0).findViewById<View>(R.id.priceTip).isShown)
        }
    }

    /** A comment with two pictures and @mentions is posted under the order, listed there, and deleted by its author. */
    @Test
    fun commentWithPictureAndMentions() {
        loginAs(TECHNICIAN)
        val d = detail(102) // no comments yet
        val comments = d.findViewById<RecyclerView>(R.id.rv_line)
        val rows = { (comments.adapter as BaseQuickAdapter<*, *>).data }
        // Releasing with no text is refused first.
        click(d.findViewById(R.id.tv_comment))
        val write = next(CommentActivity::class.java)
        click(write.findViewById(R.id.btn_release))
        waitForToast("请输入评论内容")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker drops taps in its first 0.8 s of uptime
        click(write.findViewById(R.id.iv_comment_1))
        // Two PNGs made by qrPicture are written to the cache and returned as the picker's result.
        val photos = listOf("photo", "photo2").map { File(write.cacheDir, "$it.png").apply { writeBytes(qrPicture(it)) } }
        shadowOf(write).receiveResult(shadowOf(write).nextStartedActivity, Activity.RESULT_OK,
            PictureSelector.putIntentResult(ArrayList(photos.map { LocalMedia.generateLocalMedia(it.path, "image/png") })))
        click(write.findViewById(R.id.iv_comment_2))
        val people = next(OrganizationActivity::class.java)
        waitUntil("the staff tree") { people.window.decorView.findViewById<View>(R.id.check_all)?.isShown == true }
        // Checking the whole tree mentions every user, so the mention list must hold as many
        // entries as the users table has rows.
        click(people.window.decorView.findViewById(R.id.check_all))
        click(people.findViewById(R.id.btn_sure))
        val staff = server.table("users").size()
        assertEquals(staff, write.findViewById<RecyclerView>(R.id.rv_user).adapter!!.itemCount)
        write.findViewById<EditText>(R.id.et_user_comment).setText("请带上备件")
        click(write.findViewById(R.id.btn_release))
        // The new comment appears in the detail's list; its server record must hold the text, one
        // mention per user and two image addresses.
        waitUntil("the comment listed") { rows().size == 1 }
        val added = server.table("comments").last().asJsonObject
        assertEquals("请带上备件", added.get("content").asString)
        assertEquals(staff, added.getAsJsonArray("atUserIdArr").size())
        val images = added.getAsJsonArray("imageArr").map { it.asString }
        assertEquals(2, images.size)
        assertTrue(images.all { server.file(it.removePrefix(server.baseUrl() + "/")) != null }) // the compressed copies

        // Opening the comment's row and then ll_tab3 deletes it; after that the comments table is
        // back to its 2 rows.
        clickRow(comments) { (it as Record3).content == "请带上备件" }
        click(d.window.decorView.findViewById(R.id.ll_tab3))
        waitUntil("the comment deleted") { rows().isEmpty() }
        assertEquals(2, server.table("comments").size())
    }

    /** Picks hot city [index] in the city picker that [from] opened, and hands the choice back. */
    private fun pickHotCity(from: Activity, index: Int) {
        // started gives the intent the source screen launched, and the picker is built from that
        // intent so it receives the same extras.
        val open = started(ChooseAreaActivity::class.java)
        val area = Robolectric.buildActivity(ChooseAreaActivity::class.java, open).setup().get()
        waitUntil("the districts") { area.findViewById<RecyclerView>(R.id.recyChoose).adapter!!.itemCount > 0 }
        val hot = area.findViewById<RecyclerView>(R.id.recyHotCity)
        waitUntil("the hot cities") { hot.findViewHolderForAdapterPosition(index) != null }
        click(hot.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.text))
        // The picker's result code and intent are delivered to the source screen as the result of
        // that launch.
        shadowOf(from).receiveResult(open, shadowOf(area).resultCode, shadowOf(area).resultIntent)
    }

    /** A technician without a service area picks a core city and two more, and saves them. */
    @Test
    fun setMyServiceArea() {
        // This technician starts with no service area, so the first save is refused with
        // "请选择核心服务城市".
        loginAs("13800000003")
        val svc = Robolectric.buildActivity(ChooseServiceAreActivity::class.java).setup().get()
        click(svc.findViewById(R.id.tv_btn))
        waitForToast("请选择核心服务城市")
        click(svc.findViewById(R.id.cc_city))
        // Hot city 1 becomes the core city, 南京市; hot cities 3 and 4 are then added as other cities
        // and stored as 苏州市 and 武汉市, in that order.
        pickHotCity(svc, 1)
        assertEquals("南京市", svc.findViewById<TextView>(R.id.tv_city).text.toString())
        for (city in listOf(3, 4)) {
            click(svc.findViewById(R.id.cc_other_city))
            pickHotCity(svc, city)
        }
        click(svc.findViewById(R.id.tv_btn))
        waitForToast("设置成功")
        val area = server.table("serviceAreas").map { it.asJsonObject }.first { it.get("userId").asInt == 3 }
        assertEquals("南京市", area.get("coreCityName").asString)
        assertEquals("[\"苏州市\",\"武汉市\"]", area.get("otherServiceCityNameList").toString())
        // The count line reports how many technicians have settled in the core city, here one.
        waitUntil("the settled count") { svc.findViewById<TextView>(R.id.tv_count).text.toString() == "当前城市已有1位师傅已入住" }
    }

    /** A new order is dispatched to the nearest repairer with an extra 30 yuan. */
    @Test
    fun dispatchAnOrderToANearbyRepairer() {
        loginAs(MANAGER)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Order 101 is dispatched straight from a bare host, with its longitude, its latitude and
        // 2 passed to jump.
        DispatchOrdersActivity.jump(host, 101, "121.4370", "31.1950", 2)
        val dispatch = next(DispatchOrdersActivity::class.java)
        click(dispatch.findViewById(R.id.btnConfirmDispatch))
        // Confirming before a repairer is chosen is refused.
        waitForToast("请选择维修员！")
        val crew = dispatch.findViewById<RecyclerView>(R.id.recyCrew)
        waitUntil("the repairers") { crew.findViewHolderForAdapterPosition(0) != null }
        click(crew.findViewHolderForAdapterPosition(0)!!.itemView)
        // The first row is the one expected to be nearest; chooseData holds the repairer the click
        // selected and is used for the receiptUserId check.
        val nearest = (crew.adapter as DispatchCrewAdapter).chooseData!!
        val prices = dispatch.findViewById<RecyclerView>(R.id.recyPrice)
        // The price option at position 6 must yield the 30.0 that orderPrice is checked against
        // below.
        click(prices.findViewHolderForAdapterPosition(6)!!.itemView.findViewById(R.id.text))
        click(dispatch.findViewById(R.id.btnConfirmDispatch))
        waitForToast("派单成功！")
        val order = server.row("orders", 101)
        assertEquals(2, order.get("status").asInt)
        assertEquals(nearest.userId, order.get("receiptUserId").asInt)
        assertEquals(30.0, order.get("orderPrice").asDouble, 0.0)
    }

    /** The device's poster carries a QR code of its address, and saving puts the poster in the pictures. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareADeviceQrPoster() {
        loginAs(TECHNICIAN)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val address = "https://www.vendor.example/download/index.html?deviceNo=20240101000001"
        ShareEquipmentActivity.jump(host, address, "示例餐厅(人民广场店)", "20240101000001")
        val share = next(ShareEquipmentActivity::class.java)
        val qr = (share.findViewById<ImageView>(R.id.tv_qrcode).drawable as BitmapDrawable).bitmap
        // The poster's QR bitmap is decoded with ScanUtil and must give back the device address
        // that was passed to jump.
        assertEquals(address, ScanUtil.decodeWithBitmap(share, qr, null)[0].originalValue)
        // The storage permission lets the save write into the external storage directory, where a
        // non-empty file whose name starts with QR_code must appear.
        shadowOf(share.application).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        click(share.findViewById(R.id.ll_save_img))
        waitForToast("保存成功！")
        assertTrue(Environment.getExternalStorageDirectory().listFiles()!!.any { it.name.startsWith("QR_code") && it.length() > 0 })
    }

    /** From the detail's "拆机发货", the ticked dismantled asset is booked with the courier from the sender's details. */
    @Test
    fun shipDismantledAssets() {
        loginAs(TECHNICIAN)
        // Order 1003 has a dismantled asset, and the sheet under its left button holds "拆机发货".
        val d = detail(1003)
        click(d.findViewById(R.id.btnLeft))
        clickRow(d.window.decorView.findViewById(R.id.rv_more)) { (it as ChooseBean).name == "拆机发货" }
        val ship = next(DeliveryWearhouseActivity::class.java)
        // Confirming with nothing ticked is refused.
        click(ship.findViewById(R.id.tv_confirm))
        waitForToast("请勾选发货清单")
        clickRow(ship.findViewById(R.id.rv_manager)) { (it as ManagementView).code == "A0005" }
        // A ten-digit phone number is refused, and the technician's own number is then accepted.
        ship.findViewById<EditText>(R.id.et_phone).setText("1380000000")
        click(ship.findViewById(R.id.tv_confirm))
        waitForToast("请输入正确的手机号")
        ship.findViewById<EditText>(R.id.et_phone).setText(TECHNICIAN)
        click(ship.findViewById(R.id.tv_confirm))
        waitForToast("提交成功")
        val waybill = server.table("waybills").last().asJsonObject
        // The waybill lists only the ticked code A0005, and its number is copied into the order's
        // dismantleExpressNo.
        assertEquals("[\"A0005\"]", waybill.get("codeList").toString())
        assertEquals(waybill.get("waybillNumber").asString, server.row("orders", 1003).get("dismantleExpressNo").asString)
    }

    /** The detail's waybill row tracks a booked waybill; its sender's address is edited, and it is cancelled. */
    @Test
    fun trackEditAndCancelAWaybill() {
        loginAs(TECHNICIAN)
        // The waybill is booked straight through the Api service and read with blockingFirst; its
        // data is the waybill number used to find the server row later.
        val booked = hashMapOf<String, Any>("id" to 1003, "senderName" to "张师傅", "senderMobile" to TECHNICIAN,
            "expectedArrivalTime" to "2030-01-01 10:00", "senderAddress" to "漕溪北路88号", "codeList" to listOf("A0005"))
        val no = KRetrofitFactory.createService(Api::class.java).kyExpressPlacesAnOrder(booked).blockingFirst().data.toString()
        click(detail(1003).findViewById(R.id.cc_dismantle))
        val track = next(ExpressDetailActivity::class.java)
        // The looper steps let the tracking load; a fresh waybill shows its booked state and an
        // edit button.
        waitUntil("the tracking") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); visibleTexts(track).contains("已下单，等待快递员揽收") }
        assertTrue(track.findViewById<View>(R.id.btn_edit).isShown)

        click(track.findViewById(R.id.btn_edit))
        val edit = next(EditDeliveryActivity::class.java)
        val address = edit.findViewById<EditText>(R.id.et_address)
        waitUntil("the waybill's details") { address.text.toString() == "漕溪北路88号" }
        // An empty address is refused before the new one is saved to the server's waybill.
        address.setText("")
        click(edit.findViewById(R.id.tv_confirm))
        waitForToast("请填写详细地址")
        address.setText("漕溪北路99号")
        click(edit.findViewById(R.id.tv_confirm))
        waitForToast("修改成功")
        // A lambda, so each call looks the waybill up by number again and the later status check
        // sees the cancellation.
        val waybill = { server.table("waybills").map { it.asJsonObject }.first { it.get("waybillNumber").asString == no } }
        assertEquals("漕溪北路99号", waybill().get("senderAddress").asString)

        assertTrue(track.findViewById<View>(R.id.tv_confirm).isShown) // not yet picked up: it may be cancelled
        click(track.findViewById(R.id.tv_confirm))
        waitForToast("取消成功")
        // Cancelling sets the waybill's status on the server to "cancelled".
        assertEquals("cancelled", waybill().get("status").asString)
    }
}
