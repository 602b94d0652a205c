package com.solvivia.server.function.report

/**
 * Forwards to requestCommit04 and adds no logic of its own.
 */
internal fun NewCommitReportActivity.notify04Data1() {
    requestCommit04()
}
