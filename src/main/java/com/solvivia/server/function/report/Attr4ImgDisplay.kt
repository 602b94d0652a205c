/*
 * Passes each list entry, its index and the fixed code 4 to displayAllImage; null or empty lists
 * do nothing.
 */
package com.solvivia.server.function.report

class Attr4ImgDisplay(
    private val attr4Img: List<String>?,
    private val activity: CommitReportActivity08
) {
    fun display() {
        if (!attr4Img.isNullOrEmpty()) {
            for (i in attr4Img.indices) {
                activity.displayAllImage(i, attr4Img[i], 4)
            }
        }
    }
}
