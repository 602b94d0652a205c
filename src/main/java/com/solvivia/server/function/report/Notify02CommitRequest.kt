package com.solvivia.server.function.report

/**
 * Must run in a coroutine; delegates straight to requestCommit02.
 */
internal suspend fun NewCommitReport07Activity.notify02CommitRequest() {
    requestCommit02()
}
