/*
 * Value type for one post entry, marked Serializable so it can go through java.io serialization.
 */
package com.solvivia.server.http.bean

import java.io.Serializable

data class Post(
    val flag: Boolean,
    val orderBy: String,
    val postCode: String,
    val postId: Int,
    val postName: String,
    val postSort: String,
    val remark: String,
    val status: String
):Serializable
