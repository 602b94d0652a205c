/*
 * Carries one report's overall image, eight attribute images, one attribute description, a train
 * list, delivery contact and content text.
 */
package com.solvivia.server.http.bean.requestparams.submitreport

/**
 * Every parameter has a default, so an empty instance can be filled property by property; trainArr
 * elements are untyped.
 */
class ReportMedicine(

    var id: Int? = null,
    var equipmentNo: String? = null,
    var overallImg: String? = null,
    var attr1Img: String? = null,
    var attr1Desc: String? = null,
    var attr2Img: String? = null,
    var attr3Img: String? = null,
    var attr4Img: String? = null,
    var attr5Img: String? = null,
    var attr6Img: String? = null,
    var attr7Img: String? = null,
    var attr8Img: String? = null,

    var trainArr: List<Any>? = null,

    var deliveryTel: String? = null,
    var deliverySignature: String? = null,

    var content: String? = null//内容
)
