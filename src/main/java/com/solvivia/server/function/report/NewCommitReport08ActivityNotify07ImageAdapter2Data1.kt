package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit07.
 */
internal suspend fun NewCommitReport08Activity.notify07ImageAdapter2Data1() {
    requestCommit07()
}
