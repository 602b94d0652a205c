package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import com.solvivia.server.http.bean.requestparams.submitreport.ReportInstall
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams

/**
 * 装机报告 of a D10 order: equipment number, photos of the installed equipment, a description and
 * the delivery phone, sent as reportInstall.
 */
class EquipmentReportStep0Activity : D10ReportActivity() {

    companion object {
        fun jump(mContext: Activity, repairCode: String, dispatchType: String, orderId: Int) {
            val intent = Intent(mContext, EquipmentReportStep0Activity::class.java)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("dispatchType", dispatchType)
            intent.putExtra("orderId", orderId)
            mContext.startActivity(intent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提交装机报告"
    }

    override fun buildParams(imgs: String, equipmentNo: String, content: String, phone: String) =
        SubmitReportParams(
            id = orderId, dispatchType = dispatchType,
            reportInstall = ReportInstall(equipmentNo = equipmentNo, overallImg = imgs, content = content, deliveryTel = phone)
        )
}
