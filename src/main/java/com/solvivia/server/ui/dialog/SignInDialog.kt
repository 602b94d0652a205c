/*
 * Shows a full-screen confirm/cancel dialog with a Spanned message, using the dialog_sign_in
 * layout. Builder.create constructs it with the dialog style, fills in the message view and wires
 * the two buttons. Cancel just dismisses, while confirm dismisses and then hands the dialog to the
 * confirm listener. show resizes the window to the whole screen after the base show.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.server.R

class SignInDialog : Dialog {

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var tvContent: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    class Builder(val context: Context) {
        var content: Spanned? = null
        var cancelListener: OnCancelListener? = null
        var confirmListener: OnConfirmListener? = null
        /**
         * Message and listener are set together. Skipping this call leaves the message empty and
         * the confirm button without a handler.
         */
        fun setOnConfirmListener(confirmListener: OnConfirmListener, content: Spanned): Builder {
            this.confirmListener = confirmListener
            this.content = content
            return this
        }

        fun create(): SignInDialog {
            val customDialog = SignInDialog(context, R.style.dialog)
            customDialog.tvContent?.text = content
            customDialog.cancel?.setOnClickListener { customDialog.dismiss() }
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
        setContentView(R.layout.dialog_sign_in)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        tvContent = findViewById(R.id.content)
        setCancelable(true)
        // Back dismisses the dialog, but a touch outside the window does not.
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
        // The dialog style resource is reused here as the window animation style.
        window!!.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
