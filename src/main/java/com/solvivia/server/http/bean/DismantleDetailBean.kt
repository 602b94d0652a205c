/*
 * Groups product details under a category name with a selection flag.
 */
package com.solvivia.server.http.bean

/**
 * Only selected can be reassigned after construction.
 */
class DismantleDetailBean (val categoryName : String,val productDetail : List<ProductDetail>,var selected : Boolean)
