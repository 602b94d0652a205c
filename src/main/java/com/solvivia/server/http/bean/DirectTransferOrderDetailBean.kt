/*
 * Holds one product line, by code and id, with a quantity.
 */
package com.solvivia.server.http.bean

class DirectTransferOrderDetailBean (
    var productCode: String,
    var productId: Int,
    var num: Int
)
