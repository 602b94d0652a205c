package com.solvivia.server.rxbus.Event

/**
 * Carries one read-only, non-null storeName string set when the event is created.
 */
class SearchStore2Event(val storeName: String) {
}
