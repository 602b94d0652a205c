/*
 * Holds one dismantle report as an immutable value: images, express details, status and its
 * DismantleDetail entries, with Kotlin-generated equals and copy.
 */
package com.solvivia.server.http.bean

/**
 * Only the four String? fields accept null; examineTime and reportExamine are typed Any, so
 * readers must check their runtime type.
 */
data class ReportDismantle(
    val attr1Desc: String,
    val attr1Img: String,
    val attr2Img: String,
    val attr3Img: String,
    val attr4Img: String,
    val attr5Img: String,
    val attr6Img: String,
    val createTime: String,
    val equipmentNo: String,
    val examineTime: Any,
    val expressCom: String,
    val expressNum: String,
    val id: Int,
    val overallImg: String,
    val dismantleDetailList: List<DismantleDetail>,
    val repairId: Int,
    val reportExamine: Any,
    val status: Int,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val closeFlag: String?,
    val directionValue: String?,
    val submitTime: String
)
