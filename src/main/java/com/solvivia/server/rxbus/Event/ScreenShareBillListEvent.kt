package com.solvivia.server.rxbus.Event

import java.util.ArrayList

/**
 * Mutable filters: nullable storeName and billType, plus a java.util.ArrayList of Int user ids.
 */
class ScreenShareBillListEvent(var storeName: String?, var billType: String?, var maintainSalesUserIdArr: ArrayList<Int>) {

}
