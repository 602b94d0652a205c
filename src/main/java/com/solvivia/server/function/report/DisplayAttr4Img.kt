/*
 * Passes each attr4Img entry to displayImage with its index and the tag "6"; a null list does
 * nothing.
 */
package com.solvivia.server.function.report

internal fun NewCommitReport06Activity.displayAttr4Img(attr4Img: List<String>?) {
    attr4Img?.forEachIndexed { index, s ->
        displayImage(index, s, "6")
    }
}
