/*
 * Holds region names and an address, with both coordinates defaulting to "0".
 */
package com.solvivia.server.http.bean

class LocalAddressBean(
    var province: String,
    var city: String,
    var district: String,
    var longitude: String = "0",//经度
    var latitude: String = "0",//纬度
    var addressName: String = "",
)
