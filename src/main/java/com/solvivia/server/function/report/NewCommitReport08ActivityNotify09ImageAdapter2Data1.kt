package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit09.
 */
internal suspend fun NewCommitReport08Activity.notify09ImageAdapter2Data1() {
    requestCommit09()
}
