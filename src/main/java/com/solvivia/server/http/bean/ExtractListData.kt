/*
 * Read-only list row; as a plain class rather than a data class, two instances compare by
 * reference.
 */
package com.solvivia.server.http.bean

class ExtractListData(
    val count: Int,
    val id: Int,
    val type: Int,
    val amount: String,
    val icon: String, //提取列表图标
    val name: String, //提取列表-名称
    val dispatchType: String, //提取列表-文案
    val showName: String,
    val createTime: String //提现时间
)
