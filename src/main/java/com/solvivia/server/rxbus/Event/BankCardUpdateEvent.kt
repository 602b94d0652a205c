/*
 * Empty class with no state; only its type distinguishes it from other events.
 */
package com.solvivia.server.rxbus.Event

class BankCardUpdateEvent {

}
