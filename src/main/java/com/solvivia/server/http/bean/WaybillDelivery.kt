/*
 * Carries delivery address and contact details as an immutable data class; its Any-typed
 * properties take any value except null.
 */
package com.solvivia.server.http.bean

data class WaybillDelivery(
    val address: String,
    val city: String,
    val companyName: Any,
    val contactName: Any,
    val contactPhone: Any,
    val district: String,
    val mobile: String,
    val person: String,
    val phone: String,
    val state: String,
    val supplierId: Any
)
