/*
 * Hands each string and its index to displayImage under tag "4"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImages1(attr1Img: List<String>?) {
    if (attr1Img != null){
        if (!attr1Img.isEmpty()){
            for (i in attr1Img.indices){
                displayImage(i, attr1Img[i], "4")
            }
        }
    }
}
