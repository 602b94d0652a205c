package com.solvivia.server.rxbus.Event

/**
 * Stateless marker class with no members; only its type distinguishes it here.
 */
class MessageCountUpdateEvent {

}
