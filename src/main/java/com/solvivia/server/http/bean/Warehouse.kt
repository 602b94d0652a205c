/*
 * Holds one warehouse record as an immutable data class, whose generated equals, hashCode, copy
 * and toString cover all twenty properties.
 */
package com.solvivia.server.http.bean

data class Warehouse(
    val codePermission: Any,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val orderBy: String,
    val remark: Any,
    val sourceFrom: Any,
    val status: String,
    val warehouseAddOpen: Int,
    val warehouseCode: String,
    val warehouseCodeList: Any,
    val warehouseManager: String,
    val warehouseManagerName: String,
    val warehouseManagerStr: Any,
    val warehouseName: String,
    val warehouseOpen: Int,
    val warehousePurchaseOpen: Int,
    val warehouseType: Any
)
