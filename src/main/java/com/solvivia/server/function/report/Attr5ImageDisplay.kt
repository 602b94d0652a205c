/*
 * Calls activity.displayAllImage once per attr5Img string, in list order, with its index and the
 * constant 5; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class Attr5ImageDisplay(private val attr5Img: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (attr5Img.isNullOrEmpty()) return
        for (i in attr5Img.indices) {
            activity.displayAllImage(i, attr5Img[i], 5)
        }
    }
}
