/*
 * Holds one user's account record: identity, login and session fields, and the departments, posts
 * and roles tied to the user, both as ids and as nested objects. Being Serializable and a data
 * class, it can go through Java serialization and compares by value.
 */
package com.solvivia.server.http.bean

import java.io.Serializable

data class User(
    val account: String,
    val accountId: String,
    val admin: Boolean,
    val bizCode: String,
    val createTime: String,
    val defaultImg: String,
    val deptIds: List<Int>,
    val depts: List<Dept>,
    val id: Int,
    val isAdmin: String,
    val isLogout: Boolean,
    val isReal: Boolean,
    val isVip: Boolean,
    val lastVisitTime: String,
    val loginIp: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val openId: String,
    val orderBy: String,
    val deptNameStr: String,
    val postNameArr:List<String>,
    val postIds: List<Int>,
    val posts: List<Post>,
    val remark: String,
    val roleId: String,
    val roleIds: List<Int>,
    val roles: List<Role>,
    val salt: String,
    val sex: Int,
    val status: String,
    val token: String,
    val typeId: String,
    val typeName: String,
    val userType: String
) : Serializable {
    /**
     * Fills every field with an empty string, false, 0 or an empty list, matched by position, so
     * adding or reordering a field means editing this list too.
     */
    constructor() : this("", "", false, "", "", "", emptyList(), emptyList(), 0, "", false, false, false, "", "", "", 0, "",
        "", "", "", emptyList(), emptyList(), emptyList(), "", "", emptyList(), emptyList(), "", 0, "", "", "", "", "")
}
