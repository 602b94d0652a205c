/*
 * Holds one repair work order for display in a multi-type list. The record implements the list
 * library's MultiItemEntity, so the adapter asks each item for getItemType and picks its row
 * layout from the number returned. Only dispatchType decides that number, and the constants in the
 * companion object are the only two results.
 */
package com.solvivia.server.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Equality and copy come from the data class and compare all constructor fields. Fields typed Any
 * carry values the class never narrows, so code reading them must check their type first.
 */
data class DataX(
    val abnormalProposerType: Any,
    val abnormalType: Any,
    val addressName: String,
    val appendCosts: Any,
    val applyRefundTime: Any,
    val applyRefundType: Any,
    val auditOpinion: Any,
    val auditResult: Any,
    val auditTime: Any,
    val auditType: Any,
    val auditUserId: Any,
    val cancelReason: Any,
    val cancelTime: Any,
    val cancelStatus: String?,//是否申请撤单
    val cityName: String,
    val coVerificationCode: Any,
    val count: Any,
    val createTime: Any,
    val deductionAmount: Any,
    val dispatchType: String,//派单类型
    val dispatchTypeStr: String,
    val distance: Any,
    val distanceName: Any,
    val districtName: String,
    val doorCost: Any,
    val doorTime: String,//预约上门时间
    val equipmentName: Any,
    val faultDesc: String,//故障说明
    val faultImg: Any,//故障图片
    val faultType: String, //故障类型
    val faultTypeStr: List<String>,
    val finishTime: Any,
    val firstOfMonth: Any,
    val firstPayCost: Any,
    val highestAmount: Any,
    val id: Int,
    val includedRepair: Any,
    val isFullRefund: Any,
    val isOffline: Any,
    val isPay: Any,
    val labels: List<String>,
    val latitude: String,
    val leftTime: Int,
    val levels: String,
    val linkMan: String,//车主姓名
    val linkPhone: String,//车主电话
    val longitude: String,
    val model: String,//车型
    val modifyTime: String,//修改时间
    val orderPrice: String,
    val provinceName: String,
    val receiptTime: String,
    val receiptUser: Any,
    val receiptUserId: Any,
    val receiptUserName: Any,
    val refundAmount: Any,
    val refundFailReason: Any,
    val refundReason: Any,
    val refundStatus: Any,
    val repairCode: String,//工单号码
    val repairInfoTag: String,//工单标签
    val repairerDeductionsRate: String,
    val repairerIncome: Any,
    val reportCreateTime: Any,
    val reportFaultStatus: Any,
    val reportFrom: Int,
    val reportTime: String,//工单上报时间
    val signInTime: Any,
    val standard: String,
    val statisticalDate: Any,
    val status: Int,//工单状态
    val storeId: Any,
    val storeName: String,
    val totalIncome: Any
): MultiItemEntity {

    override fun getItemType(): Int {  //派单类型为 D09 的工单使用另一种列表项
        // The match is exact and case-sensitive: "D09" gives 2, while "d09", an empty string or
        // any other code gives 1.
        return if ("D09" == dispatchType) {
            TYPE_NEW_REPAIR
        } else {
            TYPE_OLD_REPAIR
        }
    }
    // A layout registered for the list must use these same numbers, or rows of that type have no
    // matching view.
    companion object {
        const val TYPE_OLD_REPAIR = 1
        const val TYPE_NEW_REPAIR = 2
    }
}
