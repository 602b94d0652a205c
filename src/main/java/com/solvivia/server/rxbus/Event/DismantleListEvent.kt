/*
 * Holds a read-only List of DismantleDetailBean items in chooseData, set once at construction.
 */
package com.solvivia.server.rxbus.Event

import com.solvivia.server.http.bean.DismantleDetailBean

class DismantleListEvent(val chooseData: List<DismantleDetailBean>) {
}
