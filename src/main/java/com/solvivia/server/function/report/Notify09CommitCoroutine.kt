package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

/**
 * Thin wrapper; all work is in the activity's requestCommit09.
 */
internal class Notify09CommitCoroutine(private val activity: NewCommitReport02Activity) {

    suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommit09()
    }
}
