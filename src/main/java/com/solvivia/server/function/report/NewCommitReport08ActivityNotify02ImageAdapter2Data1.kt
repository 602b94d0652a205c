package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit02.
 */
internal suspend fun NewCommitReport08Activity.notify02ImageAdapter2Data1() {
    requestCommit02()
}
