/*
 * Holds one page of Record5 entries together with paging numbers and total.
 */
package com.solvivia.server.http.bean

data class EquipmentDatasBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record5>,
    val total: Int
)
