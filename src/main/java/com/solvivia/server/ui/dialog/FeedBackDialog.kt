/*
 * Shows a full-screen feedback prompt with cancel and confirm buttons. The builder stores the
 * listeners, and create() makes the themed dialog and wires the buttons. The cancel button always
 * just closes the dialog. The confirm button closes it and then calls the confirm listener, but
 * only when one was set.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.server.R

/**
 * 意见反馈
 */
class FeedBackDialog : Dialog {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private var cancel: TextView? = null
    private var veritl: TextView? = null

    /**
     * The back key cancels the dialog, while touches outside it are ignored.
     */
    fun initView() {
        setContentView(R.layout.dialog_feed_back)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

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

        fun setOnConfirmListener(
            confirmListener: OnConfirmListener
        ): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(
            cancelListener: OnCancelListener
        ): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): FeedBackDialog {

            val dialog = FeedBackDialog(context, R.style.dialog)

            // Cancel is wired even without a listener, so it always closes the dialog and never
            // calls back.
            dialog.cancel?.setOnClickListener {
                dialog.dismiss()
            }


            // Without a confirm listener, the confirm button has no handler, and tapping it leaves
            // the dialog open.
            if (confirmListener != null) {
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }

        fun setContent(): Builder {
            return this
        }
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }
}
