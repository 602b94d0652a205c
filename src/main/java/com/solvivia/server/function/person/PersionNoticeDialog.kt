/*
 * Shows a full-screen dialog with a cancel button and a confirm button. Cancel dismisses the
 * dialog. Confirm only calls veritlClickListener with 0 and leaves the dialog open.
 */
package com.solvivia.server.function.person

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.BaseDialog
import com.solvivia.server.ui.widgets.PasswordCode

class PersionNoticeDialog(context: Context) : BaseDialog(context, R.style.dialog),
    View.OnClickListener {
    private lateinit var cancel: TextView
    private lateinit var veritl: TextView
    var password: PasswordCode? = null
    var veritlClickListener: BaseItemClickListener? = null
    override fun init() {
        setContentView(R.layout.dialog_persion_notice)
        cancel =findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_veritl).setOnClickListener(this)

        // Background taps reach onClick but match no branch, so they do nothing. Because
        // outside-touch cancel is off, only the cancel button or the back key closes the dialog.
        findViewById<ViewGroup>(R.id.dialogBg).setOnClickListener(this)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_veritl -> {
                // When no listener is set, confirm does nothing.
                veritlClickListener?.onClick(0)
            }
            R.id.tv_cancel -> {
                dismiss()
            }

        }
    }

    override fun show() {
        super.show()
        // Full-screen sizing is applied only after the dialog has been shown.
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
