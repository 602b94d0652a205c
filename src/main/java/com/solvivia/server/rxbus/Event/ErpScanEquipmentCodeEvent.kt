package com.solvivia.server.rxbus.Event

/**
 * A scanned or typed equipment (product) code for the ERP screens.
 */
class ErpScanEquipmentCodeEvent(val code: String) {
}
