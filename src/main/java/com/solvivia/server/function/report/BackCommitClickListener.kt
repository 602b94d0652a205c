/*
 * Reacts to the back-confirmation dialog: confirming closes the report activity, while cancelling
 * does nothing and leaves it open.
 */
package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

/**
 * 回退接口
 */
class BackCommitClickListener(private val activity: NewCommitReport01Activity): BackCommitDialog.ClickListenerInterface{

    override fun clickTab() {
        activity.finish()
    }

    override fun clickCancel() {

    }
}
