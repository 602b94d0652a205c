package com.solvivia.server.http.bean

/**
 * Describe:库存
 */
data class StockBean(
    val fcreateDate: Any,
    val fdocumentStatus: Any,
    val fname: String,
    val choose: Boolean,
    val fnumber: String
)
