/*
 * Hands each power-image entry, with its list index and code 1, to displayAllImage; a null or
 * empty list does nothing.
 */
package com.solvivia.server.function.report

// 显示图片 电源
fun CommitReportActivity03.displayRepairPowerImages(powerImg: List<String>?) {
    if (!powerImg.isNullOrEmpty()) {
        for (i in powerImg.indices){
            displayAllImage(i, powerImg[i], 1)
        }
    }
}
