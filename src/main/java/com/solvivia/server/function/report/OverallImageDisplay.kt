/*
 * Calls activity.displayAllImage once per overallImg string, in list order, with its index and the
 * constant 0; a null or empty list makes no calls.
 */
package com.solvivia.server.function.report

class OverallImageDisplay(private val overallImg: List<String>?,
                        private val activity: CommitReportActivity06
) {
    fun show() {
        if (overallImg.isNullOrEmpty()) return
        for (i in overallImg.indices) {
            activity.displayAllImage(i, overallImg[i], 0)
        }
    }
}
