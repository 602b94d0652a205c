package com.solvivia.server.function.report

import com.solvivia.server.ui.dialog.BackCommitDialog

class NewCommitReport08ActivitySetListener19Listener internal constructor(private val activity: NewCommitReport08Activity) : BackCommitDialog.ClickListenerInterface {
    /**
     * Confirming closes the activity; cancelling does nothing and leaves it open.
     */
    override fun clickTab() {
        activity.finish()
    }

    override fun clickCancel() {}
}
