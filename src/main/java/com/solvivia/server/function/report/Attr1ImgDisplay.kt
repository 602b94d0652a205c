/*
 * Passes each list entry, its index and the fixed code 0 to displayAllImage; null or empty lists
 * do nothing.
 */
package com.solvivia.server.function.report

class Attr1ImgDisplay(
    private val attr1Img: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!attr1Img.isNullOrEmpty()) {
            for (i in attr1Img.indices) {
                activity.displayAllImage(i, attr1Img[i], 0)
            }
        }
    }
}
