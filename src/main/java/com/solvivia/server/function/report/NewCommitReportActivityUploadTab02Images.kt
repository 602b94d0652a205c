/*
 * Extension that delegates tab 02 image upload to the activity's requestCommit02.
 */
package com.solvivia.server.function.report

internal fun NewCommitReportActivity.uploadTab02Images() {
    requestCommit02()
}
