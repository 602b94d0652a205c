package com.solvivia.server.http.bean.requestparams

/**
 * 订单数量以及类型
 *
 * @property dispatchType
 *
    SEAL：封机，
    MAINTAIN:保养，
    INSTALL:整车安装，
    TRANSFER：调配，
    PART_INSTALL：零件安装，
    SCRAP:报废，
 * @property dispatchTypeStr 订单类型
 * @property id
 * @property receiptUserId
 * @property receiptUserName
 * @property reportTime
 * @property status 0待接单 到位 2工作中 3完工
 * @property storeId
 * @property storeName
 */
data class OrderCountsBean(val dispatchType:String,val dispatchTypeStr:String,val id:Int,val receiptUserId:Int,val receiptUserName:String,
                           val reportTime:String,val status:Int,val storeId:Int,val storeName:String
)
