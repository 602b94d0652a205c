/*
 * Holds one product record as a set of read-only values, with prices, weights, volumes and times
 * kept as strings rather than numbers.
 */
package com.solvivia.server.http.bean

/**
 * As a data class, its equals, hashCode, copy and toString cover every listed property. No
 * property is nullable, and the ones typed Any accept a value of any type.
 */
data class ProductBean(
    val abbreviation: String,
    val code: String,
    val createTime: String,
    val createUserId: Int,
    val deletedFlag: Int,
    val dismantleFlag: Int,
    val editType: Any,
    val giftFlag: Int,
    val grossVolume: String,
    val grossWeight: String,
    val id: Int,
    val ids: Any,
    val imgUrl: String,
    val labels: List<Label>,
    val maxNum: Int,
    val minNum: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val num: Any,
    val orderBy: String,
    val productCustList: Any,
    val productId: Int,
    val productName: String,
    val purchasPrice: String,
    val realCount: Int,
    val realNum: Int,
    val remark: Any,
    val shopPrice: String,
    val status: String,
    val type: String,
    val unit: String,
    val washType: Any,
    val washTypeName: Any,
    val wxFlag: String,
    val wxFlags: Any
)
