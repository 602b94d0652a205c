/*
 * Pairs an equipment number with a record id and its creation time.
 */
package com.solvivia.server.http.bean

data class CheckSelfBean(
    val createTime: String,
    val equipmentNo: String,
    val id: Int
)
