package com.solvivia.server.http.bean.requestparams.applypart

/**
 * @Package: com.solvivia.server.http.bean.requestparams.applypart
 * @ClassName: RepairParts
 * @Description: 提交零部件请求参数
 */
class RepairParts(var Id: String,var name: String, var num: String)
