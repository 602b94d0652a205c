package com.solvivia.server.rxbus.Event

/**
 * Holds two mutable Int counts, pendingCount and submittedCount, both reassignable after
 * construction.
 */
class UpdateTabCountEvent(var pendingCount: Int, var submittedCount: Int) {
}
