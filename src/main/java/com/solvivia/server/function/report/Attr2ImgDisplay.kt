/*
 * Passes each list entry, its index and the fixed code 2 to displayAllImage; null or empty lists
 * do nothing.
 */
package com.solvivia.server.function.report

class Attr2ImgDisplay(
    private val attr2Img: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!attr2Img.isNullOrEmpty()) {
            for (i in attr2Img.indices) {
                activity.displayAllImage(i, attr2Img[i], 2)
            }
        }
    }
}
