package com.solvivia.server.rxbus.Event

/**
 * Carries a single read-only Int id, fixed at construction and never changed.
 */
class ReadMessageEvent(val id: Int) {

}
