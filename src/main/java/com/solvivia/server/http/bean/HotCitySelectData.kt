package com.solvivia.server.http.bean

/**热门城市搜索数据*/
class HotCitySelectData(
    var isSelected: Boolean,
    var city: String
)
