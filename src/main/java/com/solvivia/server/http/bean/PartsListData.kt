/*
 * Page of Records with page number, page size and total, like PageNoAndSizeData.
 */
package com.solvivia.server.http.bean

data class PartsListData(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Records>,
    val total: Int
)
