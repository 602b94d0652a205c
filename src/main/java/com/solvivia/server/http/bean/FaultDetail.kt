/*
 * Fault record in which only selected is mutable, defaulting to 0, while faultDetails and name are
 * typed Any.
 */
package com.solvivia.server.http.bean

data class FaultDetail(
    val category: String,
    val categoryId: String,
    val faultDetails: Any,
    val faultPhenomenon: String,
    val id: Int,
    var selected: Int = 0,
    val name: Any
)
