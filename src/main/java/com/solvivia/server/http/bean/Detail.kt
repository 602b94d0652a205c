/*
 * Describes one product line tied to a record, with quantities, codes, image and batch. storeNum
 * is a var that defaults to "0" when it is not passed, and batchCode is also mutable, so both can
 * be changed after construction.
 */
package com.solvivia.server.http.bean

/**
 * Several properties are typed Any, so callers must check or cast them before use.
 */
data class Detail(
    val abbreviation: Any,
    val equipmentNo: Any,
    val grossVolume: String,
    val grossWeight: String,
    val id: Int,
    var storeNum: String = "0",
    var batchCode: String,
    val imgUrl: String,
    val name: String,
    val num: String,
    val orderBy: String,
    val productCode: String,
    val checkCode: String,
    val productId: Int,
    val productName: String,
    val productSku: Any,
    val recordId: Int,
    val remark: Any,
    val skuName: Any,
    val userId: Any,
    val userStoreId: Any
)
