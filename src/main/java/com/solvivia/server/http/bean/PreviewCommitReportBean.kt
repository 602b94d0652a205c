package com.solvivia.server.http.bean

/**
 * An order with its submitted report, as shown on the preview and re-edit screens. Only the
 * report of the order's dispatch type is filled; the others are null.
 */
data class PreviewCommitReportBean(
    val repairCode: String?,
    val storeName: String?,
    val dispatchTypeStr: String?,
    val equipmentNo: String?,
    val reportTime: String?,
    val modifyTime: String?,
    val reportFault: ReportFault?,
    val reportInspection: ReportInspection?,
    val reportProspecting: ReportProspecting?,
    val reportTrain: ReportTrain?,
    val reportPower: ReportPower?,
    val reportInstall: ReportInstall?,
    val reportDismantle: ReportDismantle?,
    val reportMedicine: ReportMedicine?
)
