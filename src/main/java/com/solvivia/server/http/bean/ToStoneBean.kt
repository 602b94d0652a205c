/*
 * Holds one record as a plain data class with no behaviour of its own: receiver, shipping,
 * warehouse and status values, plus nested detail, label and product category lists.
 */
package com.solvivia.server.http.bean

/**
 * Equality, hashing and copy cover every constructor property, so two records differ if any field
 * differs. The properties cannot be reassigned, but detailList and labels are mutable lists whose
 * contents can change after construction and so change equals and hashCode results. shippingType
 * is the only nullable property; the Any fields accept any non-null value.
 */
data class ToStoneBean(
    val adminLogList: Any,
    val buttons: Any,
    val checkTime: Any,
    val checkUserId: Any,
    val createTime: String,
    val button: String,//详情button
    val createUserId: Int,
    val deliveryDetails: String,
    val deliveryTime: Any,
    val deliveryUserId: Any,
    val deptName: Any,
    val detailArr: Any,
    val detailList: MutableList<Detail>,
    val detailType: Any,
    val dismantleType: String,
    val dispatchType: String,
    val equipmentNo: String,
    val expressComName: String,
    val id: Int,
    val imgUrl: Any,
    val jdCoMainModel: Any,
    val labels: MutableList<Label>,
    val lastTime: Any,
    val lossFlag: Int,
    val maintainSalesUserName: Any,
    val mergeShipmentsFlag: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val orderBy: String,
    val productCategoryList: List<ProductCategory>,
    val receiverAddress: String,
    val receiverCity: String,
    val shippingType: String?,
    val receiverDistrict: String,
    val receiverMobile: String,
    val receiverName: String,
    val receiverState: String,
    val remark: Any,
    val repairCode: String,
    val reportFrom: Int,
    val shippingCode: String,
    val shippingName: String,
    val spNo: Any,
    val status: Int,
    val storeName: String,
    val templateType: Any,
    val userId: Int,
    val userStoreId: Int,
    val warehouseCode: String,
    val warehouseName: String
)
