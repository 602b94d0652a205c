/*
 * Hands each string and its index to displayImage under tag "3"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImages10(attr10Img: List<String>?) {
    if (attr10Img != null){
        if (!attr10Img.isEmpty()){
            for (i in attr10Img.indices){
                displayImage(i, attr10Img[i], "3")
            }
        }
    }
}
