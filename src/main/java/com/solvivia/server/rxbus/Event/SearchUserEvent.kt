package com.solvivia.server.rxbus.Event

import com.solvivia.server.http.bean.User

/**
 * Wraps exactly one read-only User instance, non-null, supplied when the event is constructed.
 */
class SearchUserEvent(val user:User) {
}
