package com.solvivia.server.function.report

/**
 * 提交01
 * @receiver NewCommitReport01Activity
 */
internal fun NewCommitReport01Activity.notify01Data1() {
    // Calls requestCommit01 directly; this extension adds no checks of its own.
    requestCommit01()
}
