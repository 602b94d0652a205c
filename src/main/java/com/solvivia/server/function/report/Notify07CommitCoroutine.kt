package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

/**
 * Thin wrapper; all work is in the activity's requestCommit07.
 */
internal class Notify07CommitCoroutine(private val activity: NewCommitReport02Activity) {

    suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommit07()
    }
}
