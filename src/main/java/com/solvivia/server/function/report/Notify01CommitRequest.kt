package com.solvivia.server.function.report

/**
 * Must run in a coroutine; delegates straight to requestCommit01.
 */
internal suspend fun NewCommitReport07Activity.notify01CommitRequest() {
    requestCommit01()
}
