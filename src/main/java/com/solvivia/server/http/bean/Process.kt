package com.solvivia.server.http.bean

/**
 * 排程工单步骤
 */

data class Process(
    val id: Int,
    val processCode: String,
    val processDesc: String,
    val processName: String,
    val processTime: String,
    val userId: Int
)
