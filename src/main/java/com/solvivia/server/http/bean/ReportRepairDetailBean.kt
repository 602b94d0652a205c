package com.solvivia.server.http.bean

/**
 * A saved install report for re-editing: each attrNImg is a list of image URLs.
 */
data class ReportRepairDetailBean(
    val id: Int?,
    val overallImg: List<String>?,
    val attr2Img: List<String>?,
    val attr4Img: List<String>?,
    val attr5Img: List<String>?,
    val attr6Img: List<String>?,
    val attr7Img: List<String>?,
    val attr8Img: List<String>?,
    val attr9Img: List<String>?,
    val attr10Img: List<String>?,
    val attr11Img: List<String>?,
    val attr12Img: List<String>?,
    val attr13Img: List<String>?,
    val faultArr: List<DictTypeBean>?,
    val trainArr: List<DictTypeBean>?
)
