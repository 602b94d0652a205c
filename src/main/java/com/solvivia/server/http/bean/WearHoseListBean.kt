/*
 * Holds one record's values as an immutable data class, which gives it value-based equality, copy
 * and toString but no logic of its own.
 */
package com.solvivia.server.http.bean

/**
 * Every property is non-nullable, so each constructor argument must be non-null; the Any-typed
 * ones accept any value and need a cast before use.
 */
data class WearHoseListBean(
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
    val warehouseManager: String,
    val warehouseManagerName: String,
    val warehouseManagerStr: List<Int>,
    val warehouseName: String,
    val warehouseOpen: Int,
    val warehousePurchaseOpen: Int,
    val warehouseType: Any
)
