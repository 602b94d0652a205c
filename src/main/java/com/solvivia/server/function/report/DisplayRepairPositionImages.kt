/*
 * Hands each position-image entry, with its list index and code 0, to displayAllImage; a null or
 * empty list does nothing.
 */
package com.solvivia.server.function.report

// 显示图片 位置
fun CommitReportActivity03.displayRepairPositionImages(positionImg: List<String>?) {
    if (!positionImg.isNullOrEmpty()) {
        for (i in positionImg.indices){
            displayAllImage(i, positionImg[i], 0)
        }
    }
}
