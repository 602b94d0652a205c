package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

/**
 * Thin wrapper; all work is in the activity's requestCommit02.
 */
internal class Notify02CommitCoroutine(private val activity: NewCommitReport02Activity) {

    suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommit02()
    }
}
