package com.solvivia.server.http.bean

/**
 * Extends ListRepairData, so a detail can be used wherever a list item is expected. Only
 * emqxClientVo, managementViews, unBindAssets, state, equipmentProblem, problemType, problemName,
 * reportInstall and reportDismantle are nullable, so callers must null-check those. Every other
 * report and list is non-null. Not a data class, so equality is by reference. processList is an
 * ArrayList, which can be changed after construction.
 */
class RepairDetailData(
        val isOffline: Boolean,
        val firstReceiptTime: String,
        val receiptUserId: Int,
        val userId: Int,
        val sameStoreOrderCountWithin30Days: Int,
        val isTransfer: Boolean,
        val includedRepair: String,
        val equipmentNo: String,
        val equipmentName: String,
        val levels: String,
        val saleUserName: String,
        val saleUserAccount: String,
        val receiptName: String,
        val readOnly: Boolean,
        val connected: Boolean,
        val connectedAt: String,
        val emqxClientVo: EmqxClientBean?,
        val equipmentStatusShow: Boolean,
        val managementViews: List<ManagementView>?,
        val receiptAccount: String,
        val pointKey: List<String>,
        val newStoreName: String,
        val newStoreLinkMan: String,
        val sendStatus: String,
        val reportFaultType: String,
        val dismantleExpressNo: String,
        val dismantleExpressComName: String,
        val dismantleExpressComCode: String,
        val dismantleExpressReceiverPhone: String,
        val newStoreLinkPhone: String,
        val newEquipmentName: String,
        val installExpressNo: String,
        val appLabels: List<AppLabels>,
        val installExpressComCode: String,
        val unBindAssets: List<UnBindAsset>?,
        val installExpressComName: String,
        val installExpressSenderPhone: String,
        val newEquipmentNo: String,
        val newEquipmentModel: String,
        val state: String?,
        val newEquipmentStandard: String,
        val equipmentProblem: List<EquipmentProblem>?,
        val problemType: String?,

        val problemName:String?,
        val processList: ArrayList<ProcessList>,
        val reportFault: ReportFault,
        val reportInspection: ReportInspection,
        val reportProspecting: ReportProspecting,

        val reportTrain: ReportTrain,
        val reportPower: ReportPower,
        val reportInstall: ReportInstall?,
        val reportDismantle: ReportDismantle?,
        val reportMedicine: ReportMedicine
) : ListRepairData()
