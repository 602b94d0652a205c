/*
 * Shows a full-screen dialog with confirm and cancel views and handles their clicks itself. Cancel
 * dismisses the dialog. Confirm calls veritlClickListener and leaves the dialog open.
 */
package com.solvivia.server.function.order.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.BaseDialog
import com.solvivia.server.ui.widgets.PasswordCode

class PhoneDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {
    private var cancel: TextView? = null
    private var veritl: TextView? = null
    var veritlClickListener: BaseItemClickListener?=null
    var password:PasswordCode?=null

    /**
     * Sets the layout first, then registers this dialog as the click handler for both buttons and
     * the background.
     */
    override fun init() {
        setContentView(R.layout.dialog_phone)
        veritl = findViewById(R.id.tv_veritl)
        cancel= findViewById(R.id.tv_cancel)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_veritl).setOnClickListener(this)
        findViewById<ViewGroup>(R.id.dialogBg).setOnClickListener(this)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The index passed is always 0.
            R.id.tv_veritl->veritlClickListener?.onClick(0)
            R.id.tv_cancel->{
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // This runs after super.show(), so the full-screen layout is set on a window that is
        // already showing.
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()

    }

}
