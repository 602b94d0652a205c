/*
 * Holds one nearby repairer's contact details and distance; only isSelected can change.
 */
package com.solvivia.server.http.bean

class RepairerNearbyData(
        val userId: Int,
        val num: Int,
        val phone: String,
        val linkMan: String,
        val distance: String,
        var isSelected: Boolean
)
