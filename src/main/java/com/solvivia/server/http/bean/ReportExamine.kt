package com.solvivia.server.http.bean

/**
 * The review of a submitted report.
 */
data class ReportExamine(
    val id: Int?,
    val status: Int?,
    val remark: String?,
    val examineTime: String?
)
