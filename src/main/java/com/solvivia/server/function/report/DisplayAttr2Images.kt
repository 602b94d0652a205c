/*
 * Hands each string and its index to displayImage under tag "5"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImages2(attr2Img: List<String>?) {
    if (attr2Img != null){
        if (!attr2Img.isEmpty()){
            for (i in attr2Img.indices){
                displayImage(i, attr2Img[i], "5")
            }
        }
    }
}
