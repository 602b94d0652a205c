/*
 * Event that carries a list of permission strings; the list reference is a var, so holders can
 * swap it after construction.
 */
package com.solvivia.server.rxbus

class NeedLocationEvent(var permissions: List<String>)
