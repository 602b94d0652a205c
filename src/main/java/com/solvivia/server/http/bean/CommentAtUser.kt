/*
 * Plain record linking a mentioned user to a comment, with an integer read flag.
 */
package com.solvivia.server.http.bean

data class CommentAtUser(
    val commentId: Int,
    val hasRead: Int,
    val id: Int,
    val orderBy: String,
    val remark: Any,
    val userId: Int,
    val userName: String
)
