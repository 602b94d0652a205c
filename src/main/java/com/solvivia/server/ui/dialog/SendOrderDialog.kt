/*
 * Shows a full-screen confirm/cancel dialog whose text comes from the layout itself, built through
 * the nested Builder. Both buttons can report back. Cancel dismisses and then calls the optional
 * cancel listener. Confirm dismisses and then calls the confirm listener, but only if one was set.
 * Views are bound in initView during construction, and create relies on that.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.server.R

class SendOrderDialog : Dialog {

    private var cancel: TextView? = null
    private var veritl: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    class Builder(val context: Context) {
        var cancelListener: OnCancelListener? = null
        var confirmListener: OnConfirmListener? = null
        /**
         * Takes no arguments and changes nothing; it only returns the builder so calls can chain.
         */
        fun setContent(): Builder {
            return this
        }

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): SendOrderDialog {
            val customDialog = SendOrderDialog(context, R.style.dialog)
            customDialog.cancel?.setOnClickListener {
                customDialog.dismiss()
                // Called after dismissal, and only if a cancel listener was set; the button
                // dismisses the dialog either way.
                cancelListener?.onClick(customDialog)
            }
            confirmListener?.let {
                customDialog.veritl?.setOnClickListener {
                    customDialog.dismiss()
                    confirmListener!!.onClick(customDialog)
                }
            }
            return customDialog
        }
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

    fun initView() {
        setContentView(R.layout.dialog_send_order)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)

        setCancelable(true)
        // Back cancels the dialog without calling the cancel listener, because that listener is
        // tied only to the button. Outside touches are ignored.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 将该对话框设置成全屏
     */
    fun setDialogFullScreen() {
        val window = window
        window!!.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
