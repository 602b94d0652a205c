/*
 * Routes BackCommitDialog button clicks to the held activity, finishing it on the tab button.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

class CommitBackDialogListener(private val activity: NewCommitReport03Activity) : BackCommitDialog.ClickListenerInterface {

    override fun clickTab() {
        activity.finish()
    }

    /**
     * Cancel does nothing here, so the activity stays open.
     */
    override fun clickCancel() {

    }

}
