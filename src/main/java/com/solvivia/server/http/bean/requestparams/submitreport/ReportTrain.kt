package com.solvivia.server.http.bean.requestparams.submitreport

import com.solvivia.server.http.bean.DictTypeBean

/**
 * 填写培训报告
 */
class ReportTrain(
    var id: Int? = null,
    var equipmentNo: String? = null,//设备编号
    var theme: String? = null,//培训主题
    var content: String? = null,//培训内容
    var trainees: String? = null,//参训人员
    var traineesArr: List<DictTypeBean>? = null,//参训人员(勾选)
    var trainArr: List<DictTypeBean>? = null,//培训项目(勾选)
    var trainImg: String? = null,//培训照片
    var deliveryTel: String? = null,
    var deliverySignature: String? = null
)
