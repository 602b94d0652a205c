package com.solvivia.server.rxbus.Event

/**
 * Carries one read-only, non-null equNo string, the same single field shape as EquNoEvent.
 */
class ShowLogEvent(val equNo: String) {
}
