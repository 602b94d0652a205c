/*
 * Holds one material line of a repair, with audit fields and paging values typed as Any.
 */
package com.solvivia.server.http.bean

/**
 * As a data class it gets value-based equals, hashCode and copy.
 */
data class DismantleDetail(
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val materialCode: String,
    val materialCount: Int,
    val materialName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val repairId: Int
)
