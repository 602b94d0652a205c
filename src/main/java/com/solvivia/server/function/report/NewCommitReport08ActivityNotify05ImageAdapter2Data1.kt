package com.solvivia.server.function.report

/**
 * Declared suspend; only callable from a coroutine, delegates to requestCommit05.
 */
internal suspend fun NewCommitReport08Activity.notify05ImageAdapter2Data1() {
    requestCommit05()
}
