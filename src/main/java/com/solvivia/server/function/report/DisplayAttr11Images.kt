/*
 * Hands each string and its index to displayImage under tag "11"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImage11(attr11Img: List<String>?) {
    if (attr11Img != null){
        if (!attr11Img.isEmpty()){
            for (i in attr11Img.indices){
                displayImage(i, attr11Img[i], "11")
            }
        }
    }
}
