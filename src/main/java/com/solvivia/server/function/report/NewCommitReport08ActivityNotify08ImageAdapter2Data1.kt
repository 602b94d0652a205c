package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit08.
 */
internal suspend fun NewCommitReport08Activity.notify08ImageAdapter2Data1() {
    requestCommit08()
}
