package com.solvivia.server.http.bean

/**
 * 交易流水数据
 */
class Flow(
    val typeName: String, //活动名称，
    val amount: String, //金额，
    val typeNameStr: String //操作类型类型
)
