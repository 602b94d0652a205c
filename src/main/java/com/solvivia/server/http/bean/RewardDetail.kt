/*
 * Immutable record pairing a String amount with two type name strings.
 */
package com.solvivia.server.http.bean

data class RewardDetail(
    val amount: String,
    val typeName: String,
    val typeNameStr: String
)
