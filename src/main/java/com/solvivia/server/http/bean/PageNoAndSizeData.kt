/*
 * Generic page of results with page number, page size, total count and records.
 */
package com.solvivia.server.http.bean

data class PageNoAndSizeData<T>(
    val pageNo: Int,
    val pageSize: Int,
    val total: Int,
    val records: List<T>
)
