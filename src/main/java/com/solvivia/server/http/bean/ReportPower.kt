/*
 * Holds one power report for a repair, with image fields, delivery contact details, status,
 * timestamps and a nested examine record.
 */
package com.solvivia.server.http.bean

/**
 * Only deliveryTel and deliverySignature may be null, and examineTime is typed Any.
 */
data class ReportPower (
    val airSwitchImg: String,
    val connectionImg: String,
    val content: String,
    val createTime: String,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val examineTime: Any,
    val id: Int,
    val repairId: Int,
    val reportExamine: ReportExamine,
    val routingImg: String,
    val status: Int,
    val submitTime: String
)
