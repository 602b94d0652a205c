/*
 * Immutable holder for one dictionary entry with label, value and sort order; cssClass and the
 * paging fields accept any non-null value.
 */
package com.solvivia.server.http.bean

data class CustomerProblem(
    val cssClass: Any,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val status: String
)
