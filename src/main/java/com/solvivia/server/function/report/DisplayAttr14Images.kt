/*
 * Hands each string and its index to displayImage under tag "14"; a null or empty list shows
 * nothing.
 */
package com.solvivia.server.function.report

fun NewCommitReport06Activity.displayImage14(attr14Img: List<String>?) {
    if (attr14Img != null){
        if (!attr14Img.isEmpty()){
            for (i in attr14Img.indices){
                displayImage(i, attr14Img[i], "14")
            }
        }
    }
}
