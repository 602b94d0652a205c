/*
 * Holds read-only record values, with equality, hashCode and copy generated by the data class.
 */
package com.solvivia.server.http.bean

data class Record2(
    val content: String,
    val count: Int,
    val createTime: String,
    val forceUpdate: Boolean,
    val id: Int,
    val platform: Int,
    val tips: Boolean,
    val type: Int,
    val versionNo: String
)
