/*
 * Passes each string and its index to displayAllImage with group 2; a null or empty list does
 * nothing.
 */
package com.solvivia.server.function.report

fun CommitReportActivity02.displayAttr2Images(imgList: List<String>?) {
    if (imgList.isNullOrEmpty()) return
    for (i in imgList.indices) {
        displayAllImage(i, imgList[i], 2)
    }
}
