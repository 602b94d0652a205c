/*
 * Groups six counts and totals into one immutable value, all carried as strings rather than
 * numbers.
 */
package com.solvivia.server.http.bean

data class StatisticsBean(
    val abnormalRepairInfoNum: String,
    val completedRepairInfoNum: String,
    val sumIllegalDeduction: String,
    val sumMaintenanceCost: String,
    val sumTip: String,
    val totalIncome: String
)
