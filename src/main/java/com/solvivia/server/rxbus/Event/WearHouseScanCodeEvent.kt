package com.solvivia.server.rxbus.Event

/**
 * Carries one read-only, non-null scanCode string supplied when the event is created.
 */
class WearHouseScanCodeEvent(val scanCode: String) {

}
