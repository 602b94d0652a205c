/*
 * Immutable value that holds the text fields of an ID card, each as a String.
 */
package com.solvivia.server.http.bean

data class OrcIdCardData(
    val validityPeriod: String,
    val birthDay: String,
    val address: String,
    val verifyId: String,
    val gender: String,
    val nation: String,
    val issuedBy: String,
    val name: String,
    val idNo: String
)
