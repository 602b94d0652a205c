package com.solvivia.server.http.bean

/**
 * One label/value row of the order detail (e.g. "设备编号：" and the number).
 */
data class SigningBean(
    val name: String?,
    val phone: String
)
