/*
 * Holds one summary row of a wallet transaction list, without the bank fields or Flow list of
 * WalletDetailData.
 */
package com.solvivia.server.http.bean

/**
 * Amount and time stay strings, so any arithmetic or formatting falls to the caller.
 */
class WalletListRecordData(
        val count: Int,
        val id: Int,
        val type: Int,
        //交易金额
        val amount: String,
        //图标
        val icon: String,
        //交易类型名称
        val name: String,
        val dispatchType: String,
        //交易类型名称和赏金名称
        val subType: String,
        //交易时间
        val createTime: String,
        //交易类型名称+赏金名称名称
        val showName: String,
        //出账入账 用于提现
        val dispatchTypeStr: String
)
