/*
 * Read-only record of one replacement, keeping numeric status beside its text form and shipping
 * details.
 */
package com.solvivia.server.http.bean

class ReplecementRecordData(
        val id: Int,
        val status: Int,
        val createTime: String,
        val title: String,
        val statusStr: String,
        val expressNo: String,
        val expressCom: String
)
