package com.solvivia.server.rxbus.Event

/**
 * The unread message count to show on the message tab.
 */
class SetMessageCountEvent(val count: Int) {
}
