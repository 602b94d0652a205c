/*
 * Extension that delegates tab 04 image upload to the activity's requestCommit04.
 */
package com.solvivia.server.function.report

internal fun NewCommitReportActivity.uploadTab04Images() {
    requestCommit04()
}
