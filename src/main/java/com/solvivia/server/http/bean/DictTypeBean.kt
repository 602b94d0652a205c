/*
 * Holds one dictionary entry (label, value, type, sort order) plus mutable ifChoose and check
 * flags; the paging fields are untyped and accept any value.
 */
package com.solvivia.server.http.bean

data class DictTypeBean(
    val cssClass: Any,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    var ifChoose : Boolean,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val status: String,
    var check :Boolean,
    val name:String

)
