/*
 * Extension that delegates tab 03 image upload to the activity's requestCommit03.
 */
package com.solvivia.server.function.report

internal fun NewCommitReportActivity.uploadTab03Images() {
    requestCommit03()
}
