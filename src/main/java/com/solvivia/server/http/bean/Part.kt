/*
 * Value type for one part entry with its ids, name, count and creation time.
 */
package com.solvivia.server.http.bean

data class Part(
    val createTime: String,
    val id: Int,
    val partId: Int,
    val partName: String,
    val partNum: Int
)
