/*
 * Passes each list string, with its index and the constant 1, to displayAllImage; a null or empty
 * list does nothing.
 */
package com.solvivia.server.function.report

class OverallImgDisplayTask(private var overallImg:List<String>?, private var activity: CommitReportActivity07) {
    fun display() {
        if (overallImg?.isNotEmpty() == true){
            for (i in overallImg!!.indices){
                activity.displayAllImage(i,overallImg!![i],1)
            }
        }
    }
}
