/*
 * Back-prompt dialog listener: confirming through clickTab finishes the given activity, while
 * cancelling does nothing.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

/**返回提示的dialog回调*/
class NewCommitReportBackCommitListener(private val activity: NewCommitReportActivity) : BackCommitDialog.ClickListenerInterface {
    override fun clickTab() {
        activity.finish()
    }

    /**
     * Left empty, so the activity stays open.
     */
    override fun clickCancel() {

    }
}
