/*
 * Passes each list string, with its index and the constant 2, to displayAllImage; a null or empty
 * list does nothing.
 */
package com.solvivia.server.function.report

class Attr2ImgDisplayTask(private var attr2Img:List<String>?, private var activity: CommitReportActivity07) {
    fun display() {
        if (attr2Img?.isNotEmpty() == true){
            for (i in attr2Img!!.indices){
                activity.displayAllImage(i,attr2Img!![i],2)
            }
        }
    }
}
