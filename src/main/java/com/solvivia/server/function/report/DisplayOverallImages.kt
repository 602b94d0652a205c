/*
 * Hands each string and its index to the three-argument displayImage under tag "2"; null or empty
 * shows nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImage(overallImg: List<String>?) {
    if (overallImg != null){
        if (!overallImg.isEmpty()){
            for (i in overallImg.indices){
                displayImage(i, overallImg[i], "2")
            }
        }
    }
}
