/*
 * Holds one complaint detail record as immutable values, with its times and fine kept as strings.
 */
package com.solvivia.server.http.bean

data class ShowComplaintsDetailBean(
    val channelFrom: Int,
    val content: String,
    val createTime: String,
    val fine: String,
    val id: Int,
    val modifyTime: String,
    val repairId: Int,
    val result: String,
    val status: Int
)
