package com.solvivia.server.http.bean

/**
 * A page of app versions, newest first.
 */
data class ListAppVersion(
    val records: List<Version>?
) {
    /**
     * tips: show content in the update dialog; forceUpdate: the dialog cannot be dismissed.
     */
    data class Version(
        val versionNo: String,
        val content: String,
        val tips: Boolean,
        val forceUpdate: Boolean
    )
}
