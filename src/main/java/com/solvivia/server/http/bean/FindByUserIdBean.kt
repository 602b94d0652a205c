package com.solvivia.server.http.bean

/**
 * 商户认证信息
 */
data class FindByUserIdBean(
    val createTime: String,
    val emblemImg: String,
    val faceauthMode: String,
    val id: Int,
    val idNo: String,
    val infoImg: String,
    val name: String,
    val userId: Int
)
