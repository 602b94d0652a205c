package com.solvivia.server.http.bean

/**
 * 生成的外链
 */
data class AuthRealData(
    val authUrl: String,//转换后认证链接
    val expire: String,//有效时间
    val originalUrl: String,//转换前认证链接
    val flowId: String
                       ) {
}
