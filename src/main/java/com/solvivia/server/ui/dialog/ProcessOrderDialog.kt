/*
 * Shows an action menu with three rows, a background and a close icon, and calls the base
 * setDialogFullScreen after each show. Every tap lands in this dialog's onClick, because the
 * dialog registers itself as the click listener for each view. Each row forwards to its own
 * optional listener, while the background and the close icon dismiss the dialog.
 */
package com.solvivia.server.ui.dialog

import android.content.Context
import android.view.View
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.BaseDialog

class ProcessOrderDialog(context: Context) : BaseDialog(context, R.style.dialog){
    override fun init() {
        setContentView(R.layout.dialog_process_order)
        findViewById<View>(R.id.itemContactShoper).setOnClickListener(this)
        findViewById<View>(R.id.itemSignInStore).setOnClickListener(this)
        findViewById<View>(R.id.itemReplacementApply).setOnClickListener(this)
        findViewById<View>(R.id.dialogBg).setOnClickListener(this)
        findViewById<View>(R.id.close_icon).setOnClickListener(this)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    var contactShoperListener:BaseItemClickListener?=null
    var siginStoreListener:BaseItemClickListener?=null
    var replacementApplyListener:BaseItemClickListener?=null



    /**
     * A row tap passes 0 to its listener and keeps the dialog showing, so the listener decides
     * whether to dismiss it. A row whose listener is unset does nothing when tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.itemContactShoper -> {
                contactShoperListener?.onClick(0)
            }
            R.id.itemSignInStore -> {
                siginStoreListener?.onClick(0)
            }
            R.id.itemReplacementApply -> {
                replacementApplyListener?.onClick(0)
            }
            R.id.dialogBg -> {
                dismiss()
            }
            R.id.close_icon -> {
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }
}
