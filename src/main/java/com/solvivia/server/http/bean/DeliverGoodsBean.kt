/*
 * Immutable delivery record holding a list of detail entries, the receiving contact and an address
 * split into state, city and district, plus store and numeric status codes.
 */
package com.solvivia.server.http.bean

data class DeliverGoodsBean(
    val detailArr: List<DetailArr>,
    val id: Int,
    val receivingAddrAddress: String,
    val receivingAddrCity: String,
    val receivingAddrDistrict: String,
    val receivingAddrState: String,
    val receivingLinkName: String,
    val receivingLinkPhone: String,
    val sourceId: Int,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val type: Int
)
