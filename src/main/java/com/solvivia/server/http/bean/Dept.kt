/*
 * Holds one department record with its name, parent and child references, contact fields and
 * status. The department ID is an Int, while parentId, orderNum and the child entries are kept as
 * strings.
 */
package com.solvivia.server.http.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization as long as every
 * property value is serializable too.
 */
data class Dept(
    val ancestors: String,
    val children: List<String>,
    val delFlag: String,
    val deptId: Int,
    val deptName: String,
    val deptRegions: String,
    val email: String,
    val leader: String,
    val orderBy: String,
    val orderNum: String,
    val parentId: String,
    val parentName: String,
    val regionNameArr: String,
    val remark: String,
    val status: String
):Serializable
