package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import com.solvivia.server.http.bean.requestparams.submitreport.ReportFault
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams

/**
 * Report of an order handled off-site (offline device): equipment number, photos, what was done
 * and the delivery phone, sent as reportFault. Status "1" is the first report; any other status
 * resubmits a rejected one. type is accepted for the callers and not used.
 */
class BranchReportActivity01 : D10ReportActivity() {

    companion object {
        fun jump(
            mContext: Activity, orderId: String, repairCode: String, status: String,
            dispatchType: String, type: String = ""
        ) {
            val intent = Intent(mContext, BranchReportActivity01::class.java)
            intent.putExtra("orderId", orderId.toIntOrNull() ?: -1)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("status", status)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = if ("1" == intent.getStringExtra("status")) "提交报告" else "重新提交报告"
    }

    override fun buildParams(imgs: String, equipmentNo: String, content: String, phone: String) =
        SubmitReportParams(
            id = orderId, dispatchType = dispatchType,
            reportFault = ReportFault(equipmentNo = equipmentNo, overallImg = imgs, faultDesc = content, deliveryTel = phone)
        )
}
