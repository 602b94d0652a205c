/*
 * Holds one report record as an immutable data class: nullable strings for the attr images,
 * attr1Desc and delivery values, non-null fields for the rest, plus a nested ReportExamine and an
 * optional DictTypeBean list.
 */
package com.solvivia.server.http.bean

/**
 * Equals, hashCode, toString and copy use every constructor property; componentN follows
 * declaration order, so attr11Img comes after deliverySignature, and examineTime, typed Any,
 * accepts any non-null value.
 */
data class ReportInstall(
    val attr1Desc: String?,
    val attr1Img: String?,
    val attr2Img: String?,
    val attr3Img: String?,
    val attr4Img: String?,
    val attr5Img: String?,
    val attr6Img: String?,
    val attr7Img: String?,
    val attr8Img: String?,
    val attr9Img: String?,
    val attr10Img: String?,
    val attr12Img: String?,
    val attr13Img: String?,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val attr11Img: String?,
    val content: String,
    val createTime: String,
    val equipmentNo:String,
    val trainArr: List<DictTypeBean>?,
    val examineTime: Any,
    val qualityProblem: String,
    val id: Int,
    val overallImg: String,
    val oldMachineFlag: String,
    val repairId: Int,
    val reportExamine: ReportExamine,
    val status: Int,
    val submitTime: String
)
