package com.solvivia.server.function.report

/**
 * Must run in a coroutine; delegates straight to requestCommit05.
 */
internal suspend fun NewCommitReport07Activity.notify05CommitRequest() {
    requestCommit05()
}
