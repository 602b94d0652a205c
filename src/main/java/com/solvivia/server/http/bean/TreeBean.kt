package com.solvivia.server.http.bean

import java.io.Serializable

// 树节点
data class TreeBean(
        var children: List<TreeBean>,
        var id: Int,
        var label: String,
        var users: List<User>
):Serializable
