package com.solvivia.server.http.bean

/**
 * 故障维修报告 as the server returns it. Image fields hold ";"-joined URLs.
 */
data class ReportFault(
    val id: Int?,
    val repairId: Int?,
    val status: Int?,
    val equipmentNo: String?,
    val overallImg: String?,
    val faultImg: String?,
    val faultDesc: String?,
    val resultsImg: String?,
    val resutsDesc: String?,
    val plateImg: String?,
    val plateDesc: String?,
    val partsImg: String?,
    val parts: String?,
    val faultPhenomenonStr: String?,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val reportExamine: ReportExamine?
)
