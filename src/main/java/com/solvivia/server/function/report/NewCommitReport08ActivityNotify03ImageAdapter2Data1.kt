package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit03.
 */
internal suspend fun NewCommitReport08Activity.notify03ImageAdapter2Data1() {
    requestCommit03()
}
