/*
 * Holds one report linked to a repair by repairId, with image fields, delivery phone and
 * signature, timestamps kept as strings, a status code and DictTypeBean entries.
 */
package com.solvivia.server.http.bean

/**
 * attr7Img, attr8Img and trainArr are var, so they can be set after construction, and any of them
 * may be null.
 */
data class ReportMedicine(
        val attr1Desc: String,
        val attr1Img: String,
        val attr2Img: String,
        val attr3Img: String,
        val attr4Img: String,
        val attr5Img: String,
        val attr6Img: String,
        val content: String,
        val deliveryTel : String?,
        val deliverySignature : String?,
        val createTime: String,
        val equipmentNo: String,
        val examineTime: Any,
        val id: Int,
        val overallImg: String,
        val repairId: Int,
        val reportExamine: Any,
        val status: Int,
        val submitTime: String,
        var attr7Img: String?,
        var attr8Img: String?,
        var trainArr: List<DictTypeBean>?
)
