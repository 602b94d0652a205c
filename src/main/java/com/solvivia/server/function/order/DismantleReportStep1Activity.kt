package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solvivia.server.http.bean.requestparams.submitreport.ReportDismantle
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams

/**
 * 拆机报告 of a D10 order: equipment number, photos of the dismantled equipment and the delivery
 * phone, sent as reportDismantle.
 */
class DismantleReportStep1Activity : D10ReportActivity() {

    companion object {
        fun jump(mContext: Activity, repairCode: String, orderId: Int) {
            val intent = Intent(mContext, DismantleReportStep1Activity::class.java)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("orderId", orderId)
            mContext.startActivity(intent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提交拆机报告"
    }

    override fun initControls() {
        super.initControls()
        // A dismantle report has no description field.
        binding.etContent.visibility = View.GONE
    }

    override fun buildParams(imgs: String, equipmentNo: String, content: String, phone: String) =
        SubmitReportParams(
            id = orderId, dispatchType = dispatchType,
            reportDismantle = ReportDismantle(equipmentNo = equipmentNo, overallImg = imgs, deliveryTel = phone)
        )
}
