package com.solvivia.server.rxbus.Event

/**
 * Same shape as SearchStore2Event: a single read-only, non-null storeName string value.
 */
class SearchStore3Event(val storeName: String) {
}
