package com.solvivia.server.http.bean

/**
 * The number of unread messages.
 */
data class CountMessageData(
    val count: Int
)
