package com.solvivia.server.rxbus.Event

/**
 * Carries a single read-only Int count, fixed at construction and not modifiable.
 */
class TabSelect2Event(val count:Int) {
}
