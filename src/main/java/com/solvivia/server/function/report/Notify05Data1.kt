package com.solvivia.server.function.report

/**
 * 提交05
 * @receiver NewCommitReport01Activity
 */
internal fun NewCommitReport01Activity.notify05Data1() {
    // Calls requestCommit05 directly; this extension adds no checks of its own.
    requestCommit05()
}
