/*
 * Wires the back-commit dialog's buttons so that the tab button finishes the report activity and
 * cancel does nothing.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

class CommitDialogClickListener(private val activity: NewCommitReport02Activity) :
    BackCommitDialog.ClickListenerInterface {
    override fun clickTab() {
        activity.finish()
    }

    override fun clickCancel() {

    }
}
