package com.solvivia.server.http.bean.requestparams

/**
 * @Package: com.solvivia.server.http.bean.requestparams
 * @ClassName: Position
 * @Description:坐标
 *
 * @property longitude 经度
 * @property latitude 纬度
 */
class Position(val longitude: String, val latitude: String)
