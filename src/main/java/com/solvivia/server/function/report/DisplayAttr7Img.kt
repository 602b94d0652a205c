/*
 * Passes each attr7Img entry to displayImage with its index and the tag "9"; a null list does
 * nothing.
 */
package com.solvivia.server.function.report

internal fun NewCommitReport06Activity.displayAttr7Img(attr7Img: List<String>?) {
    attr7Img?.forEachIndexed { index, s ->
        displayImage(index, s, "9")
    }
}
