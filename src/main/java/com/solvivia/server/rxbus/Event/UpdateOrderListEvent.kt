package com.solvivia.server.rxbus.Event

/**
 * Carries one mutable, non-null state string that can be reassigned after construction.
 */
class UpdateOrderListEvent(var state: String) {

}
