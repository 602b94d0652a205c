/*
 * Pairs a short URL with its full URL as a plain immutable value.
 */
package com.solvivia.server.http.bean

data class ExecuteUrlData(
    val shortUrl: String,
    val url: String
)
