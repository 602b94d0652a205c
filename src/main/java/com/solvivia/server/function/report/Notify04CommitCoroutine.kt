package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

/**
 * Thin wrapper; all work is in the activity's requestCommit04.
 */
internal class Notify04CommitCoroutine(private val activity: NewCommitReport02Activity) {

    suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommit04()
    }
}
