/*
 * Passes each list string, with its index and the constant 0, to displayAllImage; a null or empty
 * list does nothing.
 */
package com.solvivia.server.function.report

class Attr1ImgDisplayTask(private var attr1Img:List<String>?, private var activity: CommitReportActivity07){
    fun display() {
        if (attr1Img?.isNotEmpty() == true){
            for (i in attr1Img!!.indices){
                activity.displayAllImage(i,attr1Img!![i],0)
            }
        }
    }
}
