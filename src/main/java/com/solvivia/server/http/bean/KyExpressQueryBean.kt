/*
 * Holds one waybill query result; three fields typed Any accept any value, and delivery details
 * nest in WaybillDelivery.
 */
package com.solvivia.server.http.bean

data class KyExpressQueryBean(
    val customerCode: Any,
    val goodsTime: Any,
    val preWaybillDelivery: Any,
    val waybillDelivery: WaybillDelivery,
    val waybillNumber: String,
    val waybillRemark: String
)
