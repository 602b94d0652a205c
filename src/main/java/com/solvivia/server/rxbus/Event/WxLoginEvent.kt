package com.solvivia.server.rxbus.Event

/**
 * Takes a code string at construction but declares no property or member at all.
 */
class WxLoginEvent(code: String) {

}
