package com.solvivia.server.rxbus.Event

/**
 * Four mutable counts held as strings: all and submitted non-null, pending and reviewing nullable.
 */
class RefrushOrderCountEvent(var all: String, var submitted: String, var pending: String?, var reviewing: String?) {

}
