/*
 * Holds a coded, named group of ProductDetail entries; only ifChoose is mutable, so selection
 * changes without copying.
 */
package com.solvivia.server.http.bean

data class ProductDetailList(
    val code: String,
    val createTime: String,
    val createUserId: Any,
    val deletedFlag: Any,
    val id: Int,
    val index: Int,
    var ifChoose: Boolean,
    val modifyTime: String,
    val modifyUserId: Any,
    val name: String,
    val orderBy: String,
    val productDetails: List<ProductDetail>,
    val remark: Any
)
