/*
 * Passes each list entry, its index and the fixed code 3 to displayAllImage; null or empty lists
 * do nothing.
 */
package com.solvivia.server.function.report

class Attr3ImgDisplay(
    private val attr3Img: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!attr3Img.isNullOrEmpty()) {
            for (i in attr3Img.indices) {
                activity.displayAllImage(i, attr3Img[i], 3)
            }
        }
    }
}
