package com.solvivia.server.http.bean

/**
 * Every field is nullable, so readers must null-check each one. Each ready flag has three states:
 * true, false, or null when unset. Position, power and water each carry a description, image and
 * flag.
 */
data class ReportProspecting(
    val createTime: String?,  //创建时间
    val examineTime: Any?,      //审核时间
    val id: Int?,
    val otherDesc: String?,             //其他情况描述
    val otherImg: String?,            //其他情况图片
    val deliveryTel: String?,         //客户电话
    val deliverySignature: String?,   //客户签名
    val positionDesc: String?,         //机位布置 - 具体描述
    val positionImg: String?,          //机位布置 - 拍照上传
    val positionReady: Boolean?,       //机位布置 - 是否已备好
    val powerCable: String?,           //供电电缆 - 供电电缆规格
    val powerDesc: String?,            //供电电缆 - 具体描述
    val powerImg: String?,             //供电电缆 - 拍照上传
    val powerReady: Boolean?,          //供电电缆 - 是否已备好
    val repairId: Int?,
    val reportExamine: Any?,           //审核信息
    val status: Int?,                  //报告状态
    val submitTime: Any?,              //提交时间
    val waterDesc: String?,            //供排水 - 具体描述
    val waterImg: String?,             //供排水 - 拍照上传
    val waterReady: Boolean?           //供排水 - 是否已备好
)
