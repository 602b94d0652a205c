/*
 * Passes each URL in an optional image list, with its list position and the fixed category 7, to
 * the activity's displayAllImage.
 */
package com.solvivia.server.function.report

class DisplayAttr7Images(private val attr7Img : MutableList<String>?,private val activity:CommitReportActivity06) {
    fun display(){
        // A null or empty list displays nothing.
        if(!attr7Img.isNullOrEmpty()){
            for (index in attr7Img.indices){
                val url = attr7Img[index]
                activity.displayAllImage(index,url,7)
            }
        }
    }
}
