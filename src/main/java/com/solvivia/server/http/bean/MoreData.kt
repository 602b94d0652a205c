/*
 * Wraps a single item name in a data class that compares by value.
 */
package com.solvivia.server.http.bean

data class MoreData(
    val itemName: String
)
