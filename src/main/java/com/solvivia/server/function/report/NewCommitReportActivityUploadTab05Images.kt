/*
 * Extension that delegates tab 05 image upload to the activity's requestCommit05.
 */
package com.solvivia.server.function.report

internal fun NewCommitReportActivity.uploadTab05Images() {
    requestCommit05()
}
