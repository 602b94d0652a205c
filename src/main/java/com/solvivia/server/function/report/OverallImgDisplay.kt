/*
 * Passes each list entry, its index and the fixed code 1 to the activity's displayAllImage; null
 * or empty lists do nothing.
 */
package com.solvivia.server.function.report

class OverallImgDisplay(
    private val overallImg: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!overallImg.isNullOrEmpty()) {
            for (i in overallImg.indices) {
                activity.displayAllImage(i, overallImg[i], 1)
            }
        }
    }
}
