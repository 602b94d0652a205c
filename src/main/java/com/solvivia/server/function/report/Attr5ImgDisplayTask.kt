/*
 * Passes each list string, with its index and the constant 5, to displayAllImage; a null or empty
 * list does nothing.
 */
package com.solvivia.server.function.report

class Attr5ImgDisplayTask(private var attr5Img:List<String>?, private var activity: CommitReportActivity07) {
    fun display() {
        if (attr5Img?.isNotEmpty() == true){
            for (i in attr5Img!!.indices){
                activity.displayAllImage(i,attr5Img!![i],5)
            }
        }
    }
}
