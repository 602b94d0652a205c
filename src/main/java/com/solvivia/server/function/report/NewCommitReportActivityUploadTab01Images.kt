/*
 * Extension that delegates tab 01 image upload to the activity's requestCommit01.
 */
package com.solvivia.server.function.report

internal fun NewCommitReportActivity.uploadTab01Images() {
    requestCommit01()
}
