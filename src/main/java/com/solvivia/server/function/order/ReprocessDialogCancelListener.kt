/*
 * Cancel listener for a notice dialog whose click handler takes no action.
 */
package com.solvivia.server.function.order

import android.app.Dialog
import com.solvivia.server.function.base.BaseNoticeDialog

class ReprocessDialogCancelListener : BaseNoticeDialog.OnCancelListener {

    override fun onClick(dialog: Dialog) {

    }
}
