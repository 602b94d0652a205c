/*
 * Mirrors a dictionary entry with its label, value, sort order and type, while cssClass and the
 * paging fields are untyped Any.
 */
package com.solvivia.server.http.bean

data class MyProblem(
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
