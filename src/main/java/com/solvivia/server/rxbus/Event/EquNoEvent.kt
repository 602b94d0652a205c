/*
 * Carries a single read-only, non-null equNo string fixed when the event is built.
 */
package com.solvivia.server.rxbus.Event

class EquNoEvent(val equNo: String) {
}
