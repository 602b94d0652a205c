package com.solvivia.server.http.bean

/**
 * A shipping address. label: 0 none, 1 home, 2 company. isSelece is a local mark only.
 */
data class ListAddressBean(
    val id: Int,
    val receiverName: String,
    val receiverMobile: String,
    val receiverState: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverAddress: String,
    val isDefault: Boolean,
    val label: Int,
    var isSelece: Boolean = false
)
