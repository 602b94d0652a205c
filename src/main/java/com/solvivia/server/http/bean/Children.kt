/*
 * Models a recursive tree node holding users, selection counters that default to zero, and a
 * mutable checked flag.
 */
package com.solvivia.server.http.bean

import java.io.Serializable

data class Children(
    var children: List<Children>,
    var id: Int,
    var label: String,
    var users: List<User>,
    var user: User,
    var selectCount: Int = 0,
    var childCount: Int = 0,
    var isGroup: Boolean = false,
    var isChecked: Boolean = false
) : Serializable {
    /**
     * Flips the checked flag in place, so calling it twice restores the original state.
     */
    fun toggle() {
        isChecked = !isChecked
    }
}
