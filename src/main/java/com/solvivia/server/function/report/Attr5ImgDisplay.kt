/*
 * Passes each list entry, its index and the fixed code 5 to displayAllImage; null or empty lists
 * do nothing.
 */
package com.solvivia.server.function.report

class Attr5ImgDisplay(
    private val attr5Img: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!attr5Img.isNullOrEmpty()) {
            for (i in attr5Img.indices) {
                activity.displayAllImage(i, attr5Img[i], 5)
            }
        }
    }
}
