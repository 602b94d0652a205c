/*
 * Hands each string and its index to displayImage under tag "1"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImages9(attr9Img: List<String>?) {
    if (attr9Img != null){
        if (!attr9Img.isEmpty()){
            for (i in attr9Img.indices){
                displayImage(i, attr9Img[i], "1")
            }
        }
    }
}
