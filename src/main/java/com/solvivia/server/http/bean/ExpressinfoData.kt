/*
 * Holds one express info record; areacode and areaname are typed Any, and only updateType may be
 * null.
 */
package com.solvivia.server.http.bean

data class ExpressinfoData(
    val areacode: Any,
    val areaname: Any,
    val context: String,
    val type: String,
    val createTime: String,
    val expressNo: String,
    val ftime: String,
    val status: String,
    val updateType: String?,
    val time: String
)
