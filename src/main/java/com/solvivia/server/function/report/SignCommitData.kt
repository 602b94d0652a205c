package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

@Suppress("UNREACHABLE_CODE")
internal suspend fun CoroutineScope.signCommitData(activity: NewCommitReport03Activity,bytes: ByteArray) {
    // The bytes are passed straight through to the activity's sign request.
    activity.requestCommitSign(bytes)
}
