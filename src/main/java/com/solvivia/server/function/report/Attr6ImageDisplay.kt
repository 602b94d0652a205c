/*
 * Calls activity.displayAllImage once per attr6Img string, in list order, with its index and the
 * constant 6; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr6ImageDisplay(private val attr6Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr6Img.isNullOrEmpty()) return
        for (i in attr6Img.indices) {
            activity.displayAllImage(i, attr6Img[i], 6)
        }
    }
}
