/*
 * Closes the report activity when the back dialog's tab is clicked; cancelling leaves it open.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

class CommitBackDialogListener07(private val activity: NewCommitReport07Activity) :
    BackCommitDialog.ClickListenerInterface {

    override fun clickTab() {
        activity.finish()
    }

    override fun clickCancel() {

    }

}
