/*
 * Pairs income and expense totals with one page of WalletListRecordData rows.
 */
package com.solvivia.server.http.bean

class WalletListData(
        //收入
        val incomeAmount: String,
        //支出
        val extractAmount: String,
        //明细
        val page: PageNoAndSizeData<WalletListRecordData>
)
