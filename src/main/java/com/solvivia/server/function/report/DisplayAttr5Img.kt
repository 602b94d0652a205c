/*
 * Passes each attr5Img entry to displayImage with its index and the tag "7"; a null list does
 * nothing.
 */
package com.solvivia.server.function.report

internal fun NewCommitReport06Activity.displayAttr5Img(attr5Img: List<String>?) {
    attr5Img?.forEachIndexed { index, s ->
        displayImage(index, s, "7")
    }
}
