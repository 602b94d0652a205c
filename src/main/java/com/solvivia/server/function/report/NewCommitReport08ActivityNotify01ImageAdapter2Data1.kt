package com.solvivia.server.function.report

/**
 * Declared suspend, so callers must run it inside a coroutine.
 */
internal suspend fun NewCommitReport08Activity.notify01ImageAdapter2Data1() {
    requestCommit01()
}
