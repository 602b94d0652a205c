/*
 * Answers BackCommitDialog clicks for the held activity: clickTab finishes it, and clickCancel
 * does nothing, so the activity stays open.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

class FinishOnClickTabListener(private val activity: NewCommitReport06Activity) :
    BackCommitDialog.ClickListenerInterface {
    override fun clickTab() {
        activity.finish()
    }

    override fun clickCancel() {
    }
}
