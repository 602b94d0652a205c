package com.solvivia.server.http.bean

/**
 * A page of message log records.
 */
data class ListMessageData(
    val pageNo: Int,
    val pageSize: Int,
    val total: Int,
    val records: List<MessageRecord>
)
