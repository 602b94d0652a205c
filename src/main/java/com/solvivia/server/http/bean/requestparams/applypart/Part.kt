package com.solvivia.server.http.bean.requestparams.applypart

/**
 * @Package: com.solvivia.server.http.bean.requestparams.applypart
 * @ClassName: Part
 * @Description: 零部件请求参数
 */
class Part(var partName: String?, var partNum: String?)
