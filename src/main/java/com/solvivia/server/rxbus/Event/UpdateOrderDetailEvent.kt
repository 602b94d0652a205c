package com.solvivia.server.rxbus.Event

/**
 * Empty class with no properties; an instance conveys nothing beyond its type.
 */
class UpdateOrderDetailEvent {
}
