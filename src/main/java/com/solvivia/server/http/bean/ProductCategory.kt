/*
 * Holds one product category record, with its audit fields and nested ProductDetail list; as a
 * data class, it is compared by value.
 */
package com.solvivia.server.http.bean

data class ProductCategory(
    val code: String,
    val createTime: String,
    val createUserId: Any,
    val deletedFlag: Any,
    val id: Int,
    val index: Int,
    val modifyTime: String,
    val modifyUserId: Any,
    val name: String,
    val orderBy: String,
    val productDetails: List<ProductDetail>,
    val remark: Any
)
