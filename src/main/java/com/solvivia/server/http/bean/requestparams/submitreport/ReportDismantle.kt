package com.solvivia.server.http.bean.requestparams.submitreport

import com.solvivia.server.http.bean.DismantleDetailListBean

/**
 * 填写拆机报告
 */

class ReportDismantle(
    var id: Int? = null,
    var equipmentNo: String? = null,//设备编号
    var overallImg: String? = null,//设备整体照
    var attr1Img: String? = null,//设备铭牌照片上传
    var attr1Desc: String? = null,//设备铭牌照片上传描述
    var attr2Img: String? = null,
    var attr3Img: String? = null,
    var attr4Img: String? = null,
    var attr5Img: String? = null,
    var attr6Img: String? = null,
    var expressComCode: String? = null,//物流公司
    var expressComName: String? = null,//物流公司
    // 运输方式 0_自运  1_物流托运 2_乙方指定 3_乙方午餐 4_无货源 5_厂价直供
    var direction: String? = null,
    //运输方式： 0_公司品牌车
    var directionValue: String? = null,
    var expressNo: String? = null,//物流单号
    var expressCom: String? = null,
    var expressNum: String? = null,
    var closeFlag: Int = -1,//是否下做
    var deliveryTel: String? = null,//发货人联系电话
    var deliverySignature: String? = null,//发货人签字
    var dismantleDetailList: List<DismantleDetailListBean>? = null
)
