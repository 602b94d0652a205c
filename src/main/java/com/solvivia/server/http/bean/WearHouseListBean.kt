/*
 * Holds one warehouse entry as immutable properties, with equality, hashing and copy generated
 * from every field.
 */
package com.solvivia.server.http.bean

/**
 * Every property is non-nullable, and those typed Any accept a value of any type, so readers must
 * check or cast them before use.
 */
data class WearHouseListBean(
    val codePermission: Any,
    val createUserId: String,
    val id: String,
    val modifyUserId: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val repairUserId: Any,
    val sourceFrom: Any,
    val status: String,
    val warehouseAddOpen: Any,
    val warehouseCode: String,
    val warehouseCodeList: Any,
    val warehouseManager: String,
    val warehouseManagerName: Any,
    val warehouseManagerStr: Any,
    val warehouseName: String,
    val warehouseOpen: Any,
    val warehousePurchaseOpen: Any,
    val warehouseType: Any
)
