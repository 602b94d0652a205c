package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

@Suppress("UNREACHABLE_CODE")
internal suspend fun CoroutineScope.commit03Data(activity: NewCommitReport03Activity) {
    // Step 03 is handled entirely by the activity's own request method.
    activity.requestCommit03()
}
