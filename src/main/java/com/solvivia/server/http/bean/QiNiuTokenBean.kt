/*
 * Pairs a token string with a prefix string, both read-only.
 */
package com.solvivia.server.http.bean

data class QiNiuTokenBean(
    val prefix: String,
    val token: String
)
