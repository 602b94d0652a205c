/*
 * Passes each attr6Img entry to displayImage with its index and the tag "8"; a null list does
 * nothing.
 */
package com.solvivia.server.function.report

internal fun NewCommitReport06Activity.displayAttr6Img(attr6Img: List<String>?) {
    attr6Img?.forEachIndexed { index, s ->
        displayImage(index, s, "8")
    }
}
