/*
 * Holds a read-only List of ProductDetail items in chooseData, given at construction.
 */
package com.solvivia.server.rxbus.Event

import com.solvivia.server.http.bean.ProductDetail

class DismantleRefrushEvent(val chooseData: List<ProductDetail>) {
}
