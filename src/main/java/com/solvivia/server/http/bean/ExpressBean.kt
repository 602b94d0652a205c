/*
 * Immutable data class of two strings and lengthPre; equality compares all three fields.
 */
package com.solvivia.server.http.bean

data class ExpressBean(
    val expressComCode: String,
    val expressComName: String,
    val lengthPre: Int
)
