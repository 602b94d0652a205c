/*
 * Passes the given trainee list straight to the activity's initTrainees.
 */
package com.solvivia.server.function.report

import com.solvivia.server.http.bean.DictTypeBean

fun NewCommitReport06Activity.showTrainees(trainArr: List<DictTypeBean>) {
    initTrainees(trainArr)
}
