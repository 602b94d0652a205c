package com.solvivia.server.http.bean

// 服务区域信息
data class SysRepairerServiceArea(
    val coreCityName: String,
    val coreDistrictName: Any,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val otherServiceCityName: String,
    val otherServiceCityNameList: List<String>,
    val remark: Any,
    val userId: Int
)
