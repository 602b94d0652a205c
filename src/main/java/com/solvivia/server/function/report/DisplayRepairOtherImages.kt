/*
 * Hands each other-image entry, with its list index and code 3, to displayAllImage; a null or
 * empty list does nothing.
 */
package com.solvivia.server.function.report

// 显示图片 其他
fun CommitReportActivity03.displayRepairOtherImages(otherImg: List<String>?) {
    if (!otherImg.isNullOrEmpty()) {
        for (i in otherImg.indices){
            displayAllImage(i, otherImg[i], 3)
        }
    }
}
