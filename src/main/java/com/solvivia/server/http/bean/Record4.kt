/*
 * Holds one list row of order details, with nearly every field a nullable string, and implements
 * MultiItemEntity so a multi-type list adapter can ask whether the row is a header or a data row.
 */
package com.solvivia.server.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only selected is a var, so it can be flipped in place. Because this is a data class, equality
 * and hashCode include both itemType and selected, so toggling selected changes them.
 */
data class Record4(
    private val itemType: Int,
    val addressName: String?,
    val appendCosts: String?,
    val applyRefundTime: String?,
    val auditOpinion: String?,
    val auditResult: String?,
    val auditTime: String?,
    val auditType: String?,
    val auditUserId: String?,
    val cancelReason: String?,
    val cancelTime: String?,
    val cityName: String?,
    val coVerificationCode: String?,
    val count: String?,
    val dispatchType: String?,
    val dispatchTypeStr: String?,
    val distance: String?,
    val distanceName: String?,
    val districtName: String?,
    val doorCost: String?,
    val doorTime: String?,
    val faultDesc: String?,
    val faultImg: String?,
    val faultType: String?,
    val faultTypeStr: Any?,
    val finishTime: String?,
    val firstOfMonth: Boolean?,
    val firstPayCost: String?,
    val highestAmount: String?,
    val id: String?,
    val fullRefund: String?,
    val offline: String?,
    val pay: String?,
    val labels: String?,
    val latitude: String?,
    val leftTime: String?,
    val linkMan: String?,
    val linkPhone: String?,
    val longitude: String?,
    val model: String?,
    val modifyTime: String?,
    val orderPrice: String?,
    val provinceName: String?,
    val receiptTime: String?,
    val receiptUser: String?,
    val receiptUserId: String?,
    val refundAmount: String?,
    val refundFailReason: String?,
    val refundReason: String?,
    val refundStatus: String?,
    val repairCode: String?,
    val repairerDeductionsRate: String?,
    val repairerIncome: String?,
    val reportCreateTime: String?,
    val reportFaultStatus: String?,
    val reportFrom: String?,
    val reportTime: String?,
    val signInTime: String?,
    val statisticalDate: String?,
    val status: String?,
    val storeName: String?,
    val totalIncome: String?,

    val totalDeductions: String?,
    val repairInfoTag: String?,
    var selected:Boolean,
) : MultiItemEntity {
    // Returns the constructor's itemType unchanged. Nothing checks it against TYPE_HEADER or
    // TYPE_DATA, so any integer passes through.
    override fun getItemType(): Int {
        return itemType
    }

    companion object {
        /**
         * Pass these as itemType when building rows, so an adapter can key a layout on each value.
         */
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }
}
