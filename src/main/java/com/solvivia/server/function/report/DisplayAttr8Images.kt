/*
 * Hands each string and its index to displayImage under tag "10"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImage8(attr8Img: List<String>?) {
    if (attr8Img != null){
        if (!attr8Img.isEmpty()){
            for (i in attr8Img.indices){
                displayImage(i, attr8Img[i], "10")
            }
        }
    }
}
