/*
 * Carries one string, mData, as this event's only data.
 */
package com.solvivia.glayacrm.event

class RefrushWareHouseEditEvent(
    val mData: String

) {
}
