/*
 * Holds one role's fields as an immutable data class, compared and copied by value.
 */
package com.solvivia.server.http.bean

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write it; every property is non-null.
 */
data class Role(
    val admin: Boolean,
    val createTime: String,
    val dataScope: String,
    val delFlag: String,
    val deptCheckStrictly: Boolean,
    val deptIds: String,
    val flag: Boolean,
    val menuCheckStrictly: Boolean,
    val menuIds: String,
    val orderBy: String,
    val remark: String,
    val roleId: Int,
    val roleKey: String,
    val roleName: String,
    val roleSort: String,
    val status: String
): Serializable
