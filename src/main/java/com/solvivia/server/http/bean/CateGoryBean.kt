/*
 * Carries one named category record with its code, ordering fields, audit timestamps and user ids.
 */
package com.solvivia.server.http.bean

data class CateGoryBean(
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
    val productDetails: Any,
    val remark: Any
)
