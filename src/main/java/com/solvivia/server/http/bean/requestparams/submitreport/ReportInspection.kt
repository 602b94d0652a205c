package com.solvivia.server.http.bean.requestparams.submitreport

/**
 * 填写点巡检报告
 */
class ReportInspection(
    var id: Int? = null,
    var equipmentNo: String? = null,//设备编号
    var overallImg: String? = null,//设备整体
    var attr1Img: String? = null,//轨轮图片
    var attr1Desc: String? = null,//轨轮描述
    var attr2Img: String? = null,//附墙件照片
    var attr2Desc: String? = null,//附墙描述
    var attr3Img: String? = null,//操作照片
    var attr3Desc: String? = null,//操作描述
    var attr4Img: String? = null,//标准节照片
    var attr4Desc: String? = null,//标准节描述
    var attr5Img: String? = null,//电控器照片
    var attr5Desc: String? = null,//电控器描述
    var attr6Img: String? = null,//电机照片
    var attr6Desc: String? = null,//电机描述
    var attr7Img: String? = null,//上平层照片
    var attr7Desc: String? = null,//上平层描述
    var attr8Img: String? = null,//下限位照片
    //是否有问题 true 无问题  false 有问题
    var isProblem: Boolean = true,
    var problem: Any? = null,//0/1 or true/false, as the screen sends it
    var attr1Video: String? = null,//运行时视频
    var content: String? = null,
    var deliveryTel: String? = null,//提交人
    var deliverySignature: String? = null//审批人
)
