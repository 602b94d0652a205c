package com.solvivia.server.http.bean.requestparams

/**
 * @Package: com.solvivia.server.http.bean.requestparams
 * @ClassName: RepairerPosition
 * @Description: 部件维修师坐标
 *
 * @property userId 用户id
 * @property longitude 经度
 * @property latitude 纬度
 * @property provinceName 省名
 * @property cityName 城市名
 * @property districtName 城镇名
 * @property address 详细地址
 */
class RepairerPosition(val userId:Int,val longitude: String, val latitude: String,
val provinceName:String,val cityName:String,val districtName:String,val address:String)
