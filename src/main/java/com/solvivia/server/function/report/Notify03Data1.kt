package com.solvivia.server.function.report

/**
 * 提交03
 * @receiver NewCommitReport01Activity
 */
internal fun NewCommitReport01Activity.notify03Data1() {
    // Calls requestCommit03 directly; this extension adds no checks of its own.
    requestCommit03()
}
