package com.solvivia.server.http.bean

/**
 *     createUserId	int			创建者
    content	string			内容
    atUserIdArr	string array			{@用户Id列表}
    id	int			id
    nickName	string			评论者名称
    avatar	string			评论者头像
    replyId	int			回复对象的评论Id
    imageArr	string array			数组
    type	int			类型：0：普通用户   1：商家
    remark	string			商家或后台用户加说明
    createTime	string			评论时间
    sourceId	int			信息来源的Id（商品Id、商圈朋友圈
    createTimeFormat	string			评论时间（格式化）
    orderBy	string			排序Id：commentId，rule 3表示下拉，6表示上拉
    commentAtUserList	comment at user[]			{@用户Id列表}
 */
data class Record3(
    val atUserIdArr: List<String>,
    val atUserRangeArr: List<AtUserRangeArr>,
    val avatar: String,
    val commentAtUserList: List<CommentAtUser>,
    val content: String,
    val createTime: String,
    val createTimeFormat: String,
    val createUserId: Int,
    val id: Int,
    val imageArr: List<String>,
    val nickName: String,
    val orderBy: String,
    val remark: String,
    val repliedComment: RepliedComment?,
    val replyId: Int,
    val sourceId: Int,
    val type: Int
)
