/*
 * Holds four counts, each kept as a String rather than a number.
 */
package com.solvivia.server.http.bean

data class ManagementUnCompletedNumBean(
    val all: String,
    val pending: String,
    val reviewing: String,
    val submitted: String
)
