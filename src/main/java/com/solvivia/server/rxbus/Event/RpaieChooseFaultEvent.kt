package com.solvivia.server.rxbus.Event

import com.solvivia.server.http.bean.QueryFaultBean

/**
 * Holds a read-only List of QueryFaultBean items in chooseData, supplied at construction.
 */
class RpaieChooseFaultEvent(val chooseData: List<QueryFaultBean>) {
}
