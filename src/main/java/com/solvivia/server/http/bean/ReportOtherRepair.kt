/*
 * Holds a report linked to a repair by repairId, with one image and one video, text content, a
 * status, and the creating and modifying user ids with their times.
 */
package com.solvivia.server.http.bean

data class ReportOtherRepair(
        val attr1Img: String,
        val attr1Video: String,
        val content: String,
        val createTime: String,
        val createUserId: Int,
        val id: Int,
        val modifyTime: String,
        val modifyUserId: Int,
        val remark: Any,
        val repairId: Int,
        val status: Int,
        val submitTime: String
)
