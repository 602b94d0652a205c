/*
 * Models one repair order for a list that shows two kinds of row. The adapter reads getItemType,
 * which picks a row type from dispatchType. Alongside the order fields sit the nested ReceiptUser
 * and two display helpers, one for the address and one for the status label. status is the only
 * mutable field.
 */
package com.solvivia.server.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class ListRepairData(
    val count: Int,
    val id: Int,
    val reportFrom: Int,
    var status: Int,
    val highestAmount: String,
    val leftTime: Long,
    val longitude: String,
    val latitude: String,
    val reportFaultStatus: String,
    val reportTime: String,
    val receiptTime: String,
    val finishTime: String,
    //修改时间
    val modifyTime: String,
    val dispatchType: String,
    val applyParts: String?,
    val dispatchTypeStr: String,
    val faultType: String,
    val orderPrice: String,
    val faultDesc: String,
    val provinceName: String,
    val doorTime: String,
    val linkMan: String,
    val linkPhone: String,
    val cityName: String,
    val districtName: String,
    val addressName: String,
    val signInTime: String,
    val storeName: String,
    val storeId: Int,
    //维修编号
    val repairCode: String,
    val faultTypeStr: List<String>?,
    val labels: List<String>?,
    val faultImg: String,
    val faultVideo: String,
    val receiptUser: ReceiptUser,
    val distance: String,//距离
    val isBindEqu: String,
    val distanceName: String,
    val waybillRemark: String,//派单备注
    val repairerDeductionsRate: String//维修人扣点
) : MultiItemEntity {
    /**
     * These row-type codes are what getItemType returns to the multi-type adapter.
     */
    companion object {
        const val TYPE_OLD_REPAIR = 1
        const val TYPE_NEW_REPAIR = 2
    }

    /**
     * Only an exact "D09" gives TYPE_NEW_REPAIR (2); any other value, including "", gives
     * TYPE_OLD_REPAIR (1).
     */
    override fun getItemType(): Int = if ("D09" == dispatchType) TYPE_NEW_REPAIR else TYPE_OLD_REPAIR

    /**
     * The no-arg instance uses zeros, empty strings, null lists and an empty ReceiptUser, so its
     * row type is TYPE_OLD_REPAIR.
     */
    constructor() : this(
        0, 0, 0, 0, "", 0, "",
        "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        0, "", null, null,
        "", "", ReceiptUser(), "", "", "", "", ""
    )

    data class ReceiptUser(
        val account: String,
        val accountId: String,
        val application: Any,
        val createtime: String,
        val defaultImg: String,
        val id: Int,
        val isAuth: Any,
        val isReal: Boolean,
        val isVip: Boolean,
        val name: String,
        val openid: String,
        val pageNo: Any,
        val pageSize: Any,
        val pageStart: Any,
        val sex: Any,
        val usertype: String
    ){
        // This constructor puts empty strings into the Any-typed fields.
        constructor() : this(
            "", "", "", "", "", 0, "", false, false,
            "", "", "", "", "", "", ""
        )
    }

    /**
     * The parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD".
     */
    fun getTotalAddress(): String {
        return "$provinceName$cityName$districtName$addressName"
    }

    /**
     * Because status is a var, the label follows later changes; 6, 0 and any other unlisted code
     * give "".
     */
    fun getStatusName(): String {
        return when (status) {
            1 -> "new"
            2, 3 -> "pending"
            4 -> "submitted"
            5 -> "reviewed"
            7 -> "abnormal"
            else -> ""
        }
    }

}
