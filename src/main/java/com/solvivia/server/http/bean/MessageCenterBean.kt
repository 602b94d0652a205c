/*
 * Pairs two integer counts, one for complaints and one for system.
 */
package com.solvivia.server.http.bean

data class MessageCenterBean(
    val complaints: Int,
    val system: Int
)
