/*
 * Calls activity.displayAllImage once per attr9Img string, in list order, with its index and the
 * constant 9; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr9ImageDisplay(private val attr9Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr9Img.isNullOrEmpty()) return
        for (i in attr9Img.indices) {
            activity.displayAllImage(i, attr9Img[i], 9)
        }
    }
}
