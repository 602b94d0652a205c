/*
 * Passes each list string, with its index and the constant 3, to displayAllImage; a null or empty
 * list does nothing.
 */
package com.solvivia.server.function.report

class Attr3ImgDisplayTask( private var attr3Img:List<String>?, private var activity: CommitReportActivity07) {
    fun display() {
        if (attr3Img?.isNotEmpty() == true){
            for (i in attr3Img!!.indices){
                activity.displayAllImage(i,attr3Img!![i],3)
            }
        }
    }
}
