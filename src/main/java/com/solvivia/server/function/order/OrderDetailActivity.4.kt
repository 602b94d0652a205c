package com.solvivia.server.function.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.delivery.DeliveryWearhouseActivity
import com.solvivia.server.function.express.ExpressDetailActivity
import com.solvivia.server.function.play.PlayActivity
import com.solvivia.server.function.replacement.ApplyReplacementActivity
import com.solvivia.server.function.report.PreviewCommitReportActivity07
import com.solvivia.server.function.share.ShareEquipmentActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.dialog.InputInstallDateDialog
import com.solvivia.server.utils.DateUtil
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus

class OrderDetailActivity : BaseActivity() {

    companion object {
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            // The extra key "orderId" must match the key used when the id is read back.
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        fun jumpOnlyShow(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            // Same extras as jumpWithId, plus "onlyShow" set to true.
            intent.putExtra("onlyShow", true)
            mContext.startActivity(intent)
        }
    }

    /**
     * Stays -1 until an id is assigned.
     */
    private var orderId = -1
    /**
     * lateinit: any read before the detail data is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderDetailData: RepairDetailData
    private lateinit var orderTypeDialog: BasePopupView

    // Click and item handlers wired up when the order detail data is filled in.
    private fun fillDataLambda9(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.sameStoreOrderWithin30DaysList(orderDetailData.storeId)
    }

    private fun fillDataLambda10(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.storeName)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    private fun fillDataLambda11(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Province and city are joined with no separator between them.
        val mClipData = ClipData.newPlainText("Label", orderDetailData.provinceName + orderDetailData.cityName)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    private fun fillDataLambda12(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.emqxClient(orderDetailData.equipmentNo)
    }

    private fun fillDataLambda13(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.selfChecking(orderDetailData.equipmentNo)
    }

    private fun fillDataLambda14(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        WashDataActivity.jump(activity, orderDetailData.equipmentNo)
    }

    private fun fillDataLambda15(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.addressName)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    private fun fillDataLambda16(activity: OrderDetailActivity, clicked: Any?) {
        // The permission explanation is shown first, then CALL_PHONE is requested. The callback
        // runs once the request result comes back.
        activity.showPhonePermission()
        XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE).request(FillData9Callback(activity))
    }

    private fun fillDataLambda17(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.showPhonePermission()
        XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE)
            .request(FillData10Callback(orderDetailData, activity))
    }

    private fun fillDataLambda18(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.showPhonePermission()
        XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE)
            .request(FillData11Callback(orderDetailData, activity))
    }

    private fun fillDataLambda19(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the order code and shows its own toast text, unlike the generic copy toasts.
        val mClipData = ClipData.newPlainText("Label", orderDetailData.repairCode)
        cm.setPrimaryClip(mClipData)
        activity.toast("订单编号复制成功!")
    }

    private fun fillDataLambda20(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.linkPhone)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    private fun fillDataLambda21(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ExpressDetailActivity.JumpWithExpressNo(
            activity,
            orderDetailData.installExpressNo,
            orderDetailData.installExpressComCode,
            orderDetailData.installExpressSenderPhone,
            orderDetailData.installExpressComName
        )
    }

    private fun fillDataLambda23(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        // The share link ends with the device number as its deviceNo query parameter.
        ShareEquipmentActivity.Companion.jump(
            activity,
            "https://www.vendor.example/download/index.html?deviceNo=" + orderDetailData.equipmentNo,
            orderDetailData.storeName,
            orderDetailData.equipmentNo
        )
    }

    /**
     * Same share flow as fillDataLambda23, but for the replacement device, so it uses
     * newEquipmentNo instead of equipmentNo.
     */
    private fun fillDataLambda24(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ShareEquipmentActivity.Companion.jump(
            activity,
            "https://www.vendor.example/download/index.html?deviceNo=" + orderDetailData.newEquipmentNo,
            orderDetailData.storeName,
            orderDetailData.newEquipmentNo
        )
    }

    private fun fillDataLambda25(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ExpressDetailActivity.JumpWithExpressNo(
            activity,
            orderDetailData.dismantleExpressNo,
            orderDetailData.dismantleExpressComCode,
            orderDetailData.dismantleExpressReceiverPhone,
            orderDetailData.dismantleExpressComName
        )
    }

    private fun fillDataLambda26(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        // Uses the !! operator, so it throws if reportDismantle is null when this handler runs.
        PreviewCommitReportActivity07.jump(
            activity,
            activity.orderId,
            orderDetailData.reportDismantle!!.status,
            orderDetailData.reportDismantle!!.id
        )
    }

    private fun fillDataLambda29(
        activity: OrderDetailActivity,
        orderDetailData: RepairDetailData,
        falutimgs: List<String>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Index 0 plays faultVideo in PlayActivity instead of opening the image viewer.
        if (i == 0) {
            val intent = Intent(activity, PlayActivity::class.java)
            intent.putExtra("play_url", orderDetailData.faultVideo)
            activity.startActivity(intent)
        } else {
            ImagePreview.getInstance().setContext(activity).setIndex(i - 1).setImageList(falutimgs).start()
        }
    }

    private fun fillDataLambda30(
        activity: OrderDetailActivity,
        falutimgs: List<String>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // This list has no leading video slot, so the tapped position is passed straight to the
        // viewer.
        ImagePreview.getInstance().setContext(activity).setIndex(i).setImageList(falutimgs).start()
    }

    private fun fillDataLambda31(activity: OrderDetailActivity, list: List<String>) {
        activity.bindEquStore(list)
    }

    /**
     * Dispatches on the display name of the chosen action. Any name not listed falls through to
     * the empty else branch and does nothing.
     */
    private fun fillDataLambda35(activity: OrderDetailActivity, data: RepairDetailData, chooseBean: ChooseBean) {
        when (chooseBean.name) {
            "设备问题" -> {
                activity.showChooseDialog(data.equipmentProblem!!)
            }
            "上门日期" -> {
                // isDestroyOnDismiss(false) keeps the dialog instance after it is dismissed. The
                // picker starts at the current time from DateUtil.getNowDateHHMM().
                XPopup.Builder(activity).isDestroyOnDismiss(false).asCustom(
                    InputInstallDateDialog(
                        activity,
                        { startTime -> activity.updateInstallTime(startTime) },
                        DateUtil.getNowDateHHMM()
                    )
                ).show()
            }
            "拆机发货" -> {
                // Covers both null and empty. The toast and early return stop the jump before Gson
                // builds a JSON string from the asset list.
                if (activity.orderDetailData.managementViews.isNullOrEmpty()) {
                    activity.toast("没有可拆机发货的资产")
                    return
                }
                val gson = Gson()
                // The asset list goes to the next screen as a single JSON string.
                val json = gson.toJson(activity.orderDetailData.managementViews)
                DeliveryWearhouseActivity.jump(
                    activity,
                    activity.orderId,
                    activity.orderDetailData.receiptName,
                    activity.orderDetailData.receiptAccount,
                    activity.orderDetailData.provinceName,
                    activity.orderDetailData.cityName,
                    activity.orderDetailData.districtName,
                    activity.orderDetailData.addressName,
                    activity.orderDetailData.waybillRemark,
                    json
                )
            }
            "备件申请" -> {
                // Both values default to "" and are replaced only when non-empty.
                // TextUtils.isEmpty treats null as empty, so a null number or name is sent as "".
                var numberForApply = ""
                var nameForApply = ""
                if (!TextUtils.isEmpty(activity.orderDetailData.equipmentNo)) {
                    numberForApply = activity.orderDetailData.equipmentNo
                }
                if (!TextUtils.isEmpty(activity.orderDetailData.equipmentName)) {
                    nameForApply = activity.orderDetailData.equipmentName
                }
                ApplyReplacementActivity.jumpWithIdAndEquipNoAndName(
                    activity,
                    activity.orderId,
                    numberForApply,
                    nameForApply,
                    activity.orderDetailData.totalAddress,
                    activity.orderDetailData.provinceName,
                    activity.orderDetailData.cityName,
                    activity.orderDetailData.districtName,
                    activity.orderDetailData.addressName,
                    activity.orderDetailData.linkMan,
                    activity.orderDetailData.linkPhone,
                    activity.orderDetailData.repairCode,
                    activity.orderDetailData.storeName
                )
            }
            "线下到店" -> {
                activity.getCommentPermission()
            }
            "线上处理" -> {
                RepairOnlineActivity.jump(activity, activity.orderId)
                // After the online-handling screen opens, all order lists are told to reload.
                EventBus.getDefault().post(UpdateAllOrderListEvent())
            }
            "联系客户" -> {
                XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE)
                    .request(FillData27Callback(activity))
            }
            else -> {}
        }
    }

    private fun fillDataLambda36(activity: OrderDetailActivity, clicked: Any?) {
        // orderTypeDialog is lateinit, so it must be created before this runs or access throws.
        activity.orderTypeDialog.show()
    }

}
