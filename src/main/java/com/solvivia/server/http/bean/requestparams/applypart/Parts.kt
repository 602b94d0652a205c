package com.solvivia.server.http.bean.requestparams.applypart

/**
 * @Package: com.solvivia.server.http.bean.requestparams.applypart
 * @ClassName: Parts
 * @Description: 零部件请求参数
 */
class Parts(var productId: String ,var partName: String, var partNum: String)
