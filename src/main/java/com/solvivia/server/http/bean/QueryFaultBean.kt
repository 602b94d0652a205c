/*
 * Named fault group of FaultDetail entries; mutable selected defaults to zero.
 */
package com.solvivia.server.http.bean

data class QueryFaultBean(
    val category: Any,
    val categoryId: String,
    val faultDetails: List<FaultDetail>,
    val faultPhenomenon: Any,
    val id: Any,
    var selected:Int = 0,
    val name: String
)
