/*
 * Passes each list entry, its index and the fixed code 6 to displayAllImage; null or empty lists
 * do nothing.
 */
package com.solvivia.server.function.report

class Attr6ImgDisplay(
    private val attr6Img: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!attr6Img.isNullOrEmpty()) {
            for (i in attr6Img.indices) {
                activity.displayAllImage(i, attr6Img[i], 6)
            }
        }
    }
}
