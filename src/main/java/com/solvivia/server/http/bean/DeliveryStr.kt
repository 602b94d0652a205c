/*
 * Immutable data class that keeps a delivery string, its type and an express flag together, and
 * gets equals, hashCode and copy from the data class.
 */
package com.solvivia.server.http.bean

data class DeliveryStr(
    val delivery: String,
    val type: String,
    val isExpress: Boolean
)
