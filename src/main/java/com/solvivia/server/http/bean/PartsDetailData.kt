/*
 * Holds one detail record that combines status, equipment, store, receiver address, warehouse and
 * express fields with a list of Parts. Every field except isExpress is nullable, so callers must
 * null-check before use.
 */
package com.solvivia.server.http.bean

import com.solvivia.server.http.bean.requestparams.applypart.Parts

/**
 * This is a plain class rather than a data class, so equality is by reference and it has no
 * generated copy or toString.
 */
class PartsDetailData(
     val id: Int?,
     val status: Int?,
     val createTime: String?,
     val equipmentNo: String?,
     val equipmentName: String?,
     val receiverAddress: String?,
     val repairCode: String?,
     val storeName: String?,
     val applyReason: String?,
     val applyImg: String?,
     val result: String?,
     val title: String?,
     val statusStr: String?,
     val expressNo: String?,
     val expressCom: String?,
     val parts: List<Parts>?,
     val receiverState: String?,
     val receiverCity: String?,
     val warehouseCode: String?,
     val warehouseName: String?,
     val receiverDistrict: String?,
     val isExpress: Boolean,
     val receiverName: String?,
     val receiverMobile: String?
)
