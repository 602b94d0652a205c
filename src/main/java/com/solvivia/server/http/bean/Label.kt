/*
 * Immutable pair of colour and text, compared field by field as a data class.
 */
package com.solvivia.server.http.bean

data class Label(
    val colour: String,
    val content: String
)
