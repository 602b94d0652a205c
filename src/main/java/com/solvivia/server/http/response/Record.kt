/*
 * Holds one message's fields as received; subType and userName are typed Any, so callers must
 * check or cast them before use.
 */
package com.solvivia.server.http.response

/**
 * isRead is the only var, and as a data-class property it takes part in equals and hashCode, so
 * changing it while the record sits in a hash set or map key breaks lookups.
 */
data class Record(
        val comments: String,
        val content: String,
        val count: Int,
        val createTime: String,
        val id: Int,
        var isRead: Boolean,
        val source: String,
        val sourceSystem: String,
        val subType: Any,
        val templateTag: String,
        val title: String,
        val type: String,
        val userId: Int,
        val userName: Any
)
