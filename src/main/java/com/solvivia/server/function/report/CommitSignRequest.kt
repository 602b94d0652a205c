package com.solvivia.server.function.report

/**
 * Must run in a coroutine; bs is passed unchanged to requestCommitSign.
 */
internal suspend fun NewCommitReport07Activity.commitSignRequest(bs: ByteArray) {
    requestCommitSign(bs)
}
