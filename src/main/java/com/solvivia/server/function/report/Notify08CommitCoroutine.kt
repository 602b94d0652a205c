package com.solvivia.server.function.report

import kotlinx.coroutines.CoroutineScope

/**
 * Thin wrapper; all work is in the activity's requestCommit08.
 */
internal class Notify08CommitCoroutine(private val activity: NewCommitReport02Activity) {

    suspend fun invoke(scope: CoroutineScope) {
        activity.requestCommit08()
    }
}
