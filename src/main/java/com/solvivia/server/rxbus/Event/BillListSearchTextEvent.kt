/*
 * Carries one mutable searchText string, required at construction and reassignable later.
 */
package com.solvivia.server.rxbus.Event

class BillListSearchTextEvent(var searchText: String) {

}
