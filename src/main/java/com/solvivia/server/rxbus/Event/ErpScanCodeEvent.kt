package com.solvivia.server.rxbus.Event

/**
 * A scanned or typed ERP code (material / batch), posted by the scan screens.
 */
class ErpScanCodeEvent(val code: String) {
}
