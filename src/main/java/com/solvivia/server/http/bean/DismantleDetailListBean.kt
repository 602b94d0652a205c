/*
 * Mutable row pairing a product id with a material code, name and count.
 */
package com.solvivia.server.http.bean

class DismantleDetailListBean(var productId: Int, var materialCode: String, var materialName: String,var materialCount:Int)
