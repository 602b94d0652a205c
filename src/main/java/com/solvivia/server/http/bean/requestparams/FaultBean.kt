package com.solvivia.server.http.bean.requestparams

/**
 * 故障列表
 *
 * @property type 故障原因
 * @property size 故障数量
 * @property url 故障图片
 */
data class FaultBean(val type:String,val size:String,val url:String)
