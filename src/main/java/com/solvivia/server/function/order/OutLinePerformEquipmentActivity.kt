/*
 * Reuses the D10 report screen for the 线上处理 report. jump packs the order and the existing report,
 * as Gson JSON, into the intent. initControls restores and shows them, and buildParams shapes the
 * submit body so it carries the existing report's id. The form is locked when the screen is
 * view-only and the report was not rejected.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.solvivia.server.http.bean.ReportFault
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.bean.requestparams.submitreport.ReportFault as SubmitReportFault

/**
 * 线上处理: the report of an order whose offline device was handled remotely. With onlyShow it is
 * read-only unless the report was rejected (reportFaultStatus "2"); then it can be corrected and
 * sent again under the report's id.
 */
class OutLinePerformEquipmentActivity : D10ReportActivity() {
    private var reportFault: ReportFault? = null

    companion object {
        fun jump(
            mContext: Activity, repairCode: String, orderId: Int, status: Int, reportFaultStatus: String?,
            onlyShow: Boolean, isOffline: Boolean, reportFault: ReportFault?
        ) {
            val intent = Intent(mContext, OutLinePerformEquipmentActivity::class.java)
            intent.putExtra("repairCode", repairCode)
            intent.putExtra("orderId", orderId)
            intent.putExtra("reportFaultStatus", reportFaultStatus)
            intent.putExtra("onlyShow", onlyShow)
            // Gson writes a null report as "null", which fromJson reads back as null, so the
            // fields below are then left empty.
            intent.putExtra("reportFault", Gson().toJson(reportFault))
            mContext.startActivity(intent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "线上处理"
    }

    override fun initControls() {
        super.initControls()
        val reportFaultStatus = intent.getStringExtra("reportFaultStatus")
        // Any other value, null included, leaves the second line of the header empty.
        val statusText = when (reportFaultStatus) {
            "0" -> "报告待审核"
            "1" -> "报告审核通过"
            "2" -> "报告审核失败"
            else -> ""
        }
        binding.tvOrderNum.text = "工单编号：$repairCode\n$statusText"
        val report = Gson().fromJson(intent.getStringExtra("reportFault"), ReportFault::class.java)
        reportFault = report
        binding.etEquipmentNo.setText(report?.equipmentNo)
        binding.etContent.setText(report?.faultDesc)
        binding.etPhone.setText(report?.deliveryTel)
        showImages(report?.overallImg)
        if (intent.getBooleanExtra("onlyShow", false) && "2" != reportFaultStatus) {
            // Read-only: no add slot, no editing, no submit.
            imageAdapter.getmData().removeAll { !it.selectImage }
            // The list was changed in place, so the adapter is told to redraw all rows.
            imageAdapter.notifyDataSetChanged()
            binding.etEquipmentNo.isEnabled = false
            binding.etContent.isEnabled = false
            binding.etPhone.isEnabled = false
            binding.btnCommit.visibility = View.GONE
        }
    }

    override fun buildParams(imgs: String, equipmentNo: String, content: String, phone: String) =
        SubmitReportParams(
            id = orderId, dispatchType = dispatchType,
            reportFault = SubmitReportFault(
                id = reportFault?.id, equipmentNo = equipmentNo, overallImg = imgs, faultDesc = content,
                deliveryTel = phone
            )
        )
}
