/*
 * Holds one page of bill records along with the overall record total.
 */
package com.solvivia.server.http.bean

data class BillBean(
    val pageNo: Any,
    val pageSize: Any,
    val records: List<Record4>,
    val total: Int
)
