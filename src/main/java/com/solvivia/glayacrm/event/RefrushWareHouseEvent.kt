/*
 * Declares a class with no fields or members, so an instance carries no data.
 */
package com.solvivia.glayacrm.event

class RefrushWareHouseEvent(
) {
}
