package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit06.
 */
internal suspend fun NewCommitReport08Activity.notify06ImageAdapter2Data1() {
    requestCommit06()
}
