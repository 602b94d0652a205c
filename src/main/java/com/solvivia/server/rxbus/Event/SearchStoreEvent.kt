package com.solvivia.server.rxbus.Event

/**
 * Holds one read-only storeName string; separate types let receivers tell senders apart.
 */
class SearchStoreEvent(val storeName: String) {
}
