package com.solvivia.server.rxbus.Event

/**
 * Posted after signing in at the store; type "show" also opens the send dialog on the order detail.
 */
class SignInStoreSuccessEvent(val type: String?) {
}
