/*
 * Calls activity.displayAllImage once per attr4Img string, in list order, with its index and the
 * constant 4; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr4ImageDisplay(private val attr4Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr4Img.isNullOrEmpty()) return
        for (i in attr4Img.indices) {
            activity.displayAllImage(i, attr4Img[i], 4)
        }
    }
}
