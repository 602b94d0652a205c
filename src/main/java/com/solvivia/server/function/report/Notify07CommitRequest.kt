package com.solvivia.server.function.report

/**
 * Must run in a coroutine; delegates straight to requestCommit07.
 */
internal suspend fun NewCommitReport07Activity.notify07CommitRequest() {
    requestCommit07()
}
