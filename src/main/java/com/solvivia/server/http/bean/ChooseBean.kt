/*
 * Pairs a name with a mutable chosen flag, both set at construction.
 */
package com.solvivia.server.http.bean

class ChooseBean {
    var name: String
    var ifChoose : Boolean

    constructor(name: String, ifChoose: Boolean) {
        this.name = name
        this.ifChoose = ifChoose
    }
}
