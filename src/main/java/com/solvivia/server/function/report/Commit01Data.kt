package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

@Suppress("UNREACHABLE_CODE")
internal suspend fun CoroutineScope.commit01Data(activity: NewCommitReport03Activity) {
    // All request logic for step 01 lives on the activity instance.
    activity.requestCommit01()

}
