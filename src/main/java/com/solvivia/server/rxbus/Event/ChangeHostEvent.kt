/*
 * Carries one mutable, non-null data string supplied when the event is created.
 */
package com.solvivia.server.rxbus.Event

class ChangeHostEvent(var data: String) {
}
