/*
 * Immutable data holder for one piece of equipment, its store and today's counters, with the value
 * equality and copy that a data class provides.
 */
package com.solvivia.server.http.bean

data class EquimentsBean(
    val curMonAcquisitionCounts: Any,
    val curMonRepairCounts: Any,
    val equipmentName: String,
    val equipmentNo: String,
    val errorCode: Any,
    val id: Int,
    val imgUrl: Any,
    val installDate: String,
    val installTime: Any,
    val isAbnormal: Boolean,
    val isLogout: Any,
    val isSmart: Boolean,
    val netWorked: Any,
    val orderBy: String,
    val remark: Any,
    val standard: String,
    val storeAddress: Any,
    val storeCity: String,
    val storeDistrict: String,
    val storeId: String,
    val storeImage: String,
    val storeName: String,
    val storeState: Any,
    val storeUserName: Any,
    val storeUserPhone: Any,
    val todayChangeWater: Int,
    val todayExcept: Int,
    val todayWash: Int
)
