/*
 * Holds one training report as an immutable data class, compared and copied by value.
 */
package com.solvivia.server.http.bean

/**
 * examineTime is typed Any, so it accepts a value of any non-null type.
 */
data class ReportTrain(
    val content: String,
    val createTime: String,
    val equipmentNo: String,
    val examineTime: Any,
    val id: Int,
    val repairId: Int,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val reportExamine: com.solvivia.server.http.bean.ReportExamine,
    val status: Int,
    val submitTime: String,
    val theme: String,
    val trainees: String?,
    val trainImg: String,
    val traineesArr: List<DictTypeBean>?,
    val trainArr: List<DictTypeBean>?
)
