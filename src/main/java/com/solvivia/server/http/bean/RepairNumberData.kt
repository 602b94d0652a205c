/*
 * Immutable data class of four integer counts, with generated equality and copy.
 */
package com.solvivia.server.http.bean

data class RepairNumberData(
        val pendingCount: Int,
        val submittedCount: Int,
        val unpassCount: Int,
        val reviewingCount: Int
)
