package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

@Suppress("UNREACHABLE_CODE")
internal suspend fun CoroutineScope.commit04Data(activity: NewCommitReport03Activity) {
   // Step 04 is handled entirely by the activity's own request method.
   activity.requestCommit04()
}
