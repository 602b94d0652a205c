/*
 * Holds a user account record: names, identifiers, image, type, and real and VIP flags.
 */
package com.solvivia.server.http.bean

/**
 * Any-typed fields, including the paging ones, accept any non-null value.
 */
data class ReceiptUser(
    val account: String,
    val accountId: String,
    val application: Any,
    val createtime: String,
    val defaultImg: String,
    val id: Int,
    val isAuth: Any,
    val isReal: Boolean,
    val isVip: Boolean,
    val name: String,
    val openid: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val sex: Any,
    val usertype: String
)
