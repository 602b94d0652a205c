package com.solvivia.server.http.bean.requestparams.applypart

/**
 * @Package: com.solvivia.server.http.bean.requestparams.applypart
 * @ClassName: RepairPart
 * @Description: 故障部件
 */
class RepairPart(
    var id:Int? = null,//id
    var equipmentNo:String? = null,//存放车辆序列号
    var equipmentName:String? = null,//存放车辆名称
    var applyReason:String? = null,//申请原因
    var applyImg:String? = null,//存放故障照片
    var receiverName:String? = null,
    var receiverMobile:String? = null,
    var receiverState:String? = null,
    var receiverCity:String? = null,
    var receiverDistrict:String? = null,
    var receiverAddress:String? = null,
    var warehouseCode:String? = null,//仓库代码(存放仓库代码)
    var isExpress: Boolean = false
)
