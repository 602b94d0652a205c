/*
 * Pairs a String upper limit with a service area that may be null.
 */
package com.solvivia.server.http.bean

data class ServiceAreaBean(
    val receivingUpperLimit: String,
    val sysRepairerServiceArea: SysRepairerServiceArea?
)
