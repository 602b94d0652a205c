/*
 * Plain value holder pairing a source id and type string with an integer message id.
 */
package com.solvivia.server.http.response

data class NotificationExtras(
        val sourceId: String,
        val type: String,
        val messageId: Int
)
