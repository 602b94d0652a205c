/*
 * Holds one record's values; sim, todayExcept and todayWash may be null, the rest may not.
 */
package com.solvivia.server.http.bean

data class Record5(
    val createTime: String,
    val equipmentNo: String,
    val id: Int,
    val lastTime: String,
    val sim: String?,
    val todayExcept: String?,
    val todayWash: String?
)
