/*
 * Calls activity.displayAllImage once per attr1Img string, in list order, with its index and the
 * constant 1; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr1ImageDisplay(private val attr1Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr1Img.isNullOrEmpty()) return
        for (i in attr1Img.indices) {
            activity.displayAllImage(i, attr1Img[i], 1)
        }
    }
}
