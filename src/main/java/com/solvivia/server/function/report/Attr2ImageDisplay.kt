/*
 * Calls activity.displayAllImage once per attr2Img string, in list order, with its index and the
 * constant 2; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr2ImageDisplay(private val attr2Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr2Img.isNullOrEmpty()) return
        for (i in attr2Img.indices) {
            activity.displayAllImage(i, attr2Img[i], 2)
        }
    }
}
