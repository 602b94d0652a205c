package com.solvivia.server.http.bean.requestparams.submitreport

import com.solvivia.server.http.bean.requestparams.applypart.RepairParts

/**
 * 填写故障报告
 */
class ReportFault(
    var id: Int? = null,
    var equipmentNo: String? = null,//设备编号
    var overallImg: String? = null,//设备整体照
    var plateImg: String? = null,
    var plateDesc: String? = null,
    var faultImg: String? = null,//故障原点照片
    var faultDesc: String? = null,//故障原点描述
    var partsImg: String? = null,//零件照片
    var resultsImg: String? = null,//故障结果照片
    var resutsDesc: String? = null,//故障结果描述
    var deliveryTel: String? = null,//发货人电话
    var faultPhenomenonIds: List<String>? = null,//故障现象
    var parts: List<RepairParts>? = null,//报修零件
    var deliverySignature: String? = null,
    var content: String? = null
)
