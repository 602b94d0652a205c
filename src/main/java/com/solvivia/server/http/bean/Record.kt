/*
 * Holds one record's values; only isRead is a var, so it can change after construction.
 */
package com.solvivia.server.http.bean

data class Record(
    val content: String,
    val count: Int,
    val createTime: String,
    val id: Int,
    var isRead: Boolean,
    val source: String,
    val title: String,
    val type: String,
    val userId: Int,
    val userName: String
)
