/*
 * Pairs a price with a selection flag; both can be changed in place.
 */
package com.solvivia.server.http.bean

class DispatchPriceSelectData (var isSelected : Boolean ,var price : Int)
