/*
 * Holds one application record: contact, identity-card and file-URL strings, Int id, status and
 * userId, and many fields typed Any. As a data class, it compares, copies and prints by all of
 * these values.
 */
package com.solvivia.server.http.bean

data class ApplicationBean(
    val cardFileUrl: String,
    val checkTime: Any,
    val checkUserId: Any,
    val cityCode: Any,
    val cityName: Any,
    val createTime: String,
    val createUserId: Any,
    val deleteTime: Any,
    val deleteUserId: Any,
    val  electricianCard: Any,
    val electricianFileUrl: String,
    val id: Int,
    val idCard: String,
    val isDeleted: Any,
    val linkMan: String,
    val modityTime: Any,
    val modityUserId: Any,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val phone: String,
    val provinceCode: Any,
    val provinceName: String,
    val reason: String = "",
    val remark: Any,
    val repairCityCode: Any,
    val repairCityName: Any,
    val repairProvinceCode: Any,
    val repairProvinceName: Any,
    val status: Int,
    val userId: Int
)
