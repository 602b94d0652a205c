package com.solvivia.server.http.bean

import java.io.Serializable

/**
 * A spare part typed in by the user: its count and its type name.
 */
data class ReplacementData(
    var num: Int,
    val type: String
) : Serializable
