/*
 * Shows a full-screen dialog for cancelling an order, with a styled text body and cancel and
 * confirm buttons. Callers go through Builder: setOnConfirmListener stores the listener and the
 * body text, and create() builds the dialog with the dialog theme, fills the body and wires the
 * buttons. Both constructors inflate the layout and bind the views, so create() can use the view
 * fields right after construction. The window is stretched only in show(), once the superclass has
 * shown it.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.server.R

/**
 * 取消订单弹窗
 */
class CancelOrderDialog : Dialog {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var tvContent: TextView? = null

    /**
     * Both constructors call this, so the view fields are bound before anything else reads them.
     * The back key cancels the dialog, but a touch outside it does not.
     */
    fun initView() {
        setContentView(R.layout.dialog_cancel_order)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        tvContent = findViewById(R.id.content)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Sizing runs after super.show(), so the full-screen layout is applied to the window that
     * show() has just displayed.
     */
    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setDialogFullScreen() {
        val window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    class Builder(val context: Context) {
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null
        var content: Spanned? = null

        /**
         * The body text comes in with the listener. Without this call, create() assigns a null
         * body and the text view stays empty.
         */
        fun setOnConfirmListener(
            confirmListener: OnConfirmListener,
            content: Spanned
        ): Builder {
            this.confirmListener = confirmListener
            this.content = content
            return this
        }

        fun create(): CancelOrderDialog {
            val dialog = CancelOrderDialog(context, R.style.dialog)
            dialog.tvContent?.text = this.content
            // The cancel button only closes the dialog and reports nothing back.
            dialog.cancel?.setOnClickListener {
                dialog.dismiss()
            }
            if (confirmListener != null) {
                // The dialog is dismissed before the callback runs. With no listener set, the
                // confirm button gets no click handler at all.
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }
}
