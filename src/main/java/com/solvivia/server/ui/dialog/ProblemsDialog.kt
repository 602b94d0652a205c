/*
 * Shows a menu dialog with two action rows, a background and a close icon, and calls the base
 * setDialogFullScreen after each show. The dialog passes itself as the click listener, so all four
 * views route into its own onClick. The rows forward to optional listeners assigned from outside,
 * while the background and the close icon dismiss the dialog.
 */
package com.solvivia.server.ui.dialog

import android.content.Context
import android.view.View
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.BaseDialog

class ProblemsDialog(context: Context) : BaseDialog(context, R.style.dialog){
    override fun init() {
        setContentView(R.layout.dialog_problem)
        findViewById<View>(R.id.itemContactShoper).setOnClickListener(this)
        findViewById<View>(R.id.itemSignInStore).setOnClickListener(this)
        findViewById<View>(R.id.dialogBg).setOnClickListener(this)
        findViewById<View>(R.id.close_icon).setOnClickListener(this)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    var contactShoperListener:BaseItemClickListener?=null
    var siginStoreListener:BaseItemClickListener?=null




    /**
     * A row tap calls its listener with position 0 and leaves the dialog showing. If that listener
     * is unset, the tap does nothing, and taps on any other view match no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.itemContactShoper -> {
                contactShoperListener?.onClick(0)
            }
            R.id.itemSignInStore -> {
                siginStoreListener?.onClick(0)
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
