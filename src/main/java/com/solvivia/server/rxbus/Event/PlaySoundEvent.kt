package com.solvivia.server.rxbus.Event

/**
 * Holds two read-only, non-null strings: a notification title and a notification content.
 */
class PlaySoundEvent(val notificationTitle: String, val notificationContent: String) {

}
