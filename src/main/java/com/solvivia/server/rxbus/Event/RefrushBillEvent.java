/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.solvivia.server.rxbus.Event;

public class RefrushBillEvent {
}
