/*
 * Holds one name and value pair that carries a mainId and audit fields; as a data class, it is
 * compared by value.
 */
package com.solvivia.server.http.bean

data class ProductCust(
    val createTime: String,
    val createUserId: Any,
    val id: Int,
    val mainId: Int,
    val modifyTime: String,
    val modifyUserId: Any,
    val name: String,
    val orderBy: String,
    val remark: Any,
    val value: String
)
