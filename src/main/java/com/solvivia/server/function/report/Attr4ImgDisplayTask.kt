/*
 * Passes each list string, with its index and the constant 4, to displayAllImage; a null or empty
 * list does nothing.
 */
package com.solvivia.server.function.report

class Attr4ImgDisplayTask(private var attr4Img:List<String>?, private var activity: CommitReportActivity07) {
    fun display() {
        if (attr4Img?.isNotEmpty() == true){
            for (i in attr4Img!!.indices){
                activity.displayAllImage(i,attr4Img!![i],4)
            }
        }
    }
}
