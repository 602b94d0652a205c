package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the byte array, which may be null, to requestCommitSign unchanged.
 */
internal class SignCommitCoroutine(
    private val activity: NewCommitReport02Activity,
    private val byteArray: ByteArray?
) {

    suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommitSign(byteArray)
    }
}
