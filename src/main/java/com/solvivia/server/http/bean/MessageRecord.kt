/*
 * Describes one message, and only status is a var, so it alone can change after creation.
 */
package com.solvivia.server.http.bean

data class MessageRecord(
    val count: Long,
    val id: Int,
    val type: Int,
    val userId: Long,
    var status: Int,
    val sourceId: Long,
    val sendOutTime: String,
    val title: String,
    val content: String
)
