/*
 * Plain holder for one page of Record3 entries plus a total count.
 */
package com.solvivia.server.http.bean

data class CommentBean(
    val pageNo: Any,
    val pageSize: Any,
    val records: List<Record3>,
    val total: Int
)
