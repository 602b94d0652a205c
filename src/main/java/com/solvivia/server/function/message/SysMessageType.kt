/*
 * Fixed set of system message types, each pairing a code string beginning with M, a second
 * identifier that is empty for several entries, a Chinese title, and a Chinese text with embedded
 * English tokens such as status, name or description.
 */
package com.solvivia.server.function.message

/**
 * 系统消息类型
 */
enum class SysMessageType(
    val content: String,
    val content1: String,
    val content2: String,
    val content3: String
) {

    /**
     * Codes are grouped by tens, M2x through M9x, with related entries sharing a group, such as
     * M50 to M57 for repair orders.
     */
    REAL_NAME_AUTH("M20", "repairApplicationServiceImpl",  "实名认证", "您的实名认证信息status通过审核"),
    EQUI_EXAMINE("M30", "equipmentUserServiceImpl",  "设备绑定申请", "您申请的绑定设备号：equmentNo， 审核status"),
    EQUI_BIND("M35", "",  "设备绑定申请", "name申请绑定您的storeName equmentName"),
    EQUI_UNBIND("M36", "",  "设备解绑", "name关注的storeName equmentName设备已解绑"),
    LOTION_EXAMINE("M40", "acquisitionRecordServiceImpl",  "洗剂申请", "您的洗剂申请status"),
    ACQU_SEND("M41", "",  "耗材领用", ""),
    ACQU_UNPASS("M42", "",  "耗材领用", ""),
    /**
     * content3 is empty here and in ACQU_SEND, ACQU_UNPASS and PARTS, so these entries carry only
     * a title.
     */
    REPAIR("M50", "repairServiceImpl",  "维修单消息", ""),
    RECEIVE("M51", "repairServiceImpl",  "接单提醒", "您的维修单已接单，维修师傅：name：phone。请保持电话畅通，谢谢！如有问题请拨打客服电话："),
    /**
     * Only this text wraps its token in brackets, as [description].
     */
    DISPATCH("M52", "repairServiceImpl",  "派单提醒", "您刚刚收到了一个[description]的系统派单，请及时处理"),
    FORWARD("M53", "repairServiceImpl",  "订单转交提醒", "您派出的description系统派单已被维修员转交，请重新派单"),
    TIMEOUTING("M54", "repairServiceImpl",  "订单即将超时提醒", "您有一个进行中的订单即将超时,请及时进行处理"),
    RECOVERY("M55", "repairServiceImpl",  "订单超时提醒", "您的订单因超时已被系统回收"),
    DEDUCTION_FORWARD("M56", "repairServiceImpl",  "订单转交扣款通知", "您有一笔 转交订单 扣款已支出，请注意查看"),
    DEDUCTION_RECOVERY("M57", "repairServiceImpl",  "订单超时回收扣款通知", "您有一笔 订单超时回收 扣款已支出，请注意查看"),
    PARTS("M60", "repairPartsServiceImpl",  "备件申请", ""),
    REPORT("M70", "reportSerivceImpl",  "type审核", "您提交的description报告result通过审核"),
     EXTRACT("M80", "walletServiceImpl",  "提现申请", "您的提现申请result通过审核"),
    DEDUCTION("M81", "",  "扣款提醒", "您有一笔type扣款已支出，请注意查看"),
    EXTRACT02("M90", "walletServiceImpl",  "商城订单", "商城订单"),
    /**
     * OTHER has the highest code, M99, and a generic text.
     */
    OTHER("M99", "",  "其他", "您有新的消息提示")

}
