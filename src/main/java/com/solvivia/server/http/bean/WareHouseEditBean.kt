/*
 * Describes one warehouse and its ProductDetail list for editing.
 */
package com.solvivia.server.http.bean

/**
 * Data-class equality covers ifChoose, a var, so toggling selection changes equals and hashCode
 * results.
 */
data class WareHouseEditBean(
        val code: String,
        val createTime: String,
        val createUserId: Any,
        val deletedFlag: Any,
        var ifChoose: Boolean,
        val id: Int,
        val index: Int,
        val modifyTime: String,
        val modifyUserId: Any,
        val name: String,
        val orderBy: String,
        val productDetails: List<ProductDetail>,
        val remark: Any
)
