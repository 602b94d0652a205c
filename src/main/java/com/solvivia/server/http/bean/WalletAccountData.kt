/*
 * Holds wallet totals, balance and yesterday's amount, all kept as strings.
 */
package com.solvivia.server.http.bean

class WalletAccountData(
    val totalIncome: String,
    val totalExpend: String,
    val balance: String,
    val yesterdayMoney: String
) {

}
