/*
 * Holds one warehouse record as an immutable data class: the receiver's contact details and
 * address, the express company and tracking number, the store, department and warehouse names,
 * labels and a status code.
 */
package com.solvivia.server.http.bean

/**
 * Because this is a data class, equals, hashCode, toString and copy use every constructor field.
 * Only userStoreId is declared nullable. Each field typed Any takes any non-null value, so a
 * reader must cast it before use.
 */
data class WarehouseManagerBean(
    val buttons: List<String>,
    val checkTime: Any,
    val checkUserId: Any,
    val createTime: String,
    val createUserId: Any,
    val deliveryDetails: String,  //产品名称
    val deliveryTime: Any,
    val deliveryUserId: Any,
    val deptName: String,
    val detailArr: Any,
    val detailList: Any,
    val detailType: String,
    val dismantleType: Any,
    val dispatchType: Any,
    val equipmentNo: Any,
    val expressComName: String,  //快递企业
    val id: Int,
    val imgUrl: Any,
    val labels: List<Label>,
    val lastTime: Any,
    val lossFlag: Any,
    val maintainSalesUserName: String,  //售后服务人员
    val formType: String,
    val mergeShipmentsFlag: Any,
    val modifyUserId: Any,
    val orderBy: String,
    val receiverAddress: String,  //详细地址
    val receiverCity: Any,
    val receiverDistrict: Any,
    val receiverMobile: String,  //手机号码
    val receiverName: String,
    val receiverState: Any,
    val remark: Any,
    val repairCode: Any,
    val reportFrom: Any,
    val shippingCode: String,  //快递单号
    val shippingName: String,  //快递企业
    val spNo: Any,
    val status: Int,
    val storeName: String,
    val templateType: Any,
    val userId: Any,
    val userStoreId: String?,
    val warehouseCode: Any,
    val warehouseName: String
)
