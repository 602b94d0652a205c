/*
 * Holds the full detail of one wallet transaction, including bank payout fields and a list of Flow
 * entries.
 */
package com.solvivia.server.http.bean

/**
 * Every property is a read-only val with no default, so each must be supplied at construction;
 * amounts and times are kept as strings.
 */
class WalletDetailData(
        val id: Int,
        val type: Int,
        val icon: String,
        val name: String,
        val dispatchType: String,
        val amount: String,
        //交易类型名称，以及赏金名称
        val showName: String,
        //交易时间
        val createTime: String,
        //交易单号
        val serialNumber: String,
        //出账入账 提现
        val dispatchTypeStr: String,
        //银行卡号
        val bankCard: String,
        //银行卡名称
        val bankName: String,
        //银行账户名称
        val accountName: String,
        val sourceId: String,
        //交易类型名称
        val subType: String,
        //金额
        val fee: String,
        //交易明细
        val flows: List<Flow>
)
