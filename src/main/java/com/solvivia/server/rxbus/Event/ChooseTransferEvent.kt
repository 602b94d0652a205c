/*
 * Wraps a MutableList of ProductDetailList, so holders of the event can modify its contents.
 */
package com.solvivia.server.rxbus.Event

import com.solvivia.server.http.bean.ProductDetailList

class ChooseTransferEvent(val chooseData: MutableList<ProductDetailList>) {
}
