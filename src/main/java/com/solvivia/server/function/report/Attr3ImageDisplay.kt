/*
 * Calls activity.displayAllImage once per attr3Img string, in list order, with its index and the
 * constant 3; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr3ImageDisplay(private val attr3Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr3Img.isNullOrEmpty()) return
        for (i in attr3Img.indices) {
            activity.displayAllImage(i, attr3Img[i], 3)
        }
    }
}
