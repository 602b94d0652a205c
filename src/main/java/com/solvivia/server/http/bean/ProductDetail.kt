/*
 * Holds one product record, keeping prices, weights, volumes and timestamps as strings and
 * allowing the ProductCust, supplier-id and wxFlags lists to be null.
 */
package com.solvivia.server.http.bean

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the mutable
 * isSelect, ifChoose, num and materialCount. Changing one of these after storing the object in a
 * hash set or map key breaks lookups. materialCount is the only field with a default (1), and the
 * Any-typed fields take any non-null value.
 */
data class ProductDetail(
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
    var isSelect: String?,
    var ifChoose: Boolean,
    val labels: Any,
    val maxNum: Int,
    val minNum: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    var num:Int,
    var materialCount: Int = 1,
    val orderBy: String,
    val productCustList: List<ProductCust>?,
    val productId: Int,
    val productName: String,
    val purchasPrice: String,
    val realCount: Int,
    val realNum: Int,
    val remark: Any,
    val shopPrice: String,
    val status: String,
    val supplierIdStr: List<Int>?,
    val supplierIds: String,
    val supplierNameStr: String,
    val type: String,
    val unit: String,
    val washType: Int,
    val washTypeName: String,
    val wxFlag: String,
    val wxFlags: List<String>?
)
