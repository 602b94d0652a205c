/*
 * Wraps a Records2 value with page number, page size and total count.
 */
package com.solvivia.server.http.bean

data class ManagementBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: Records2,
    val total: Int,
)
