/*
 * Passes each string and its index to displayAllImage with group 4; a null or empty list does
 * nothing.
 */
package com.solvivia.server.function.report

fun CommitReportActivity02.displayAttr4Images(imgList: List<String>?) {
    if (imgList.isNullOrEmpty()) return
    for (i in imgList.indices) {
        displayAllImage(i, imgList[i], 4)
    }
}
