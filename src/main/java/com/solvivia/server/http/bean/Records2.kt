/*
 * Groups four String values with a DataX list whose contents stay mutable.
 */
package com.solvivia.server.http.bean

data class Records2(
    val all: String,
    val data: MutableList<DataX>,
    val pending: String,
    val reviewing: String,
    val submitted: String
)
