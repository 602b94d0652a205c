/*
 * Holds a read-only List of User objects chosen as selectUsers, fixed at construction.
 */
package com.solvivia.server.rxbus.Event

import com.solvivia.server.http.bean.User

class ChooseUserEvent(val selectUsers:List<User>) {
}
