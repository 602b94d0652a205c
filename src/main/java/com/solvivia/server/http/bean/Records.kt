/*
 * Holds one record as an immutable data class, with equality, hashing and copy built from all
 * fifteen properties; only receiverMobile may be null.
 */
package com.solvivia.server.http.bean

data class Records(
    val applyReason: String,
    val count: Int,
    val createTime: String,
    val expressCom: Any,
    val storeName: String,
    val expressNo: Any,
    val receiverMobile: String?,
    val id: Int,
    val isExpress: Boolean,
    val partTotalNum: Int,
    val parts: List<Part>,
    val result: Any,
    val status: Int,
    val statusStr: String,
    val title: String
)
