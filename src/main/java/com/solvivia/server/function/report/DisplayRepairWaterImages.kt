/*
 * Hands each water-pressure image entry, with its list index and code 2, to displayAllImage; a
 * null or empty list does nothing.
 */
package com.solvivia.server.function.report

// 显示图片 水压
fun CommitReportActivity03.displayRepairWaterImages(waterImg: List<String>?) {
    if (!waterImg.isNullOrEmpty()) {
        for (i in waterImg.indices){
            displayAllImage(i, waterImg[i], 2)
        }
    }
}
