/*
 * Calls activity.displayAllImage once per attr10Img string, in list order, with its index and the
 * constant 10; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr10ImageDisplay(private val attr10Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr10Img.isNullOrEmpty()) return
        for (i in attr10Img.indices) {
            activity.displayAllImage(i, attr10Img[i], 10)
        }
    }
}
