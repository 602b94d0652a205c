package com.solvivia.server.rxbus.Event

/**
 * Carries one read-only num value, typed as String rather than a number.
 */
class GetEquipmentNumEvent(val num:String) {
}
