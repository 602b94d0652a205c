/*
 * Bundles a list of Record entries with page number, page size and total count.
 */
package com.solvivia.server.http.response

data class MessageListBean(
        val pageNo: Int,
        val pageSize: Int,
        val records: List<Record>,
        val total: Int
)
