package com.solvivia.server.rxbus.Event

/**
 * Bundles eight read-only values: state, city, district, address, name, phone, isDefault flag,
 * label.
 */
class ChooseAddresstEvent(val receiverState: String,val receiverCity: String,val receiverDistrict: String,val tvAddress: String,val tvName: String,val tvPhone: String,val isDefault: Boolean,val label: Int) {

}
