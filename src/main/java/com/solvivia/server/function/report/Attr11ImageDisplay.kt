/*
 * Calls activity.displayAllImage once per attr11Img string, in list order, with its index and the
 * constant 11; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr11ImageDisplay(private val attr11Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr11Img.isNullOrEmpty()) return
        for (i in attr11Img.indices) {
            activity.displayAllImage(i, attr11Img[i], 11)
        }
    }
}
