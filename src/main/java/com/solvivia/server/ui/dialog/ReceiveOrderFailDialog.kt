/*
 * Shows a full-screen message dialog whose text comes from the Builder and whose single button
 * closes it. The constructor inflates the layout and looks up the text view and the button.
 * Builder.create then writes the stored content into the text view once and wires the button to
 * dismiss the dialog.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.solvivia.server.R

class ReceiveOrderFailDialog : Dialog {
    private var cancel: TextView? = null
    private var tvContent: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        themeStyle: Int
    ) : super(context, themeStyle) {
        initView()
    }

    fun initView() {
        setContentView(R.layout.dialog_fail_order)
        cancel = findViewById(R.id.tv_cancel)
        tvContent = findViewById(R.id.content)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    class Builder(val context: Context) {

        var content = ""
        /**
         * This stores the message shown in the content view, not a listener. It must be called
         * before create, because create copies the text into the view only once.
         */
        fun setOnConfirmListener(
            content: String
        ): Builder {
            this.content = content
            return this
        }

        fun create(): ReceiveOrderFailDialog {
            val mDialog = ReceiveOrderFailDialog(context, R.style.dialog)
            mDialog.tvContent?.text = content
            mDialog.cancel?.setOnClickListener {
                mDialog.dismiss()
            }
            return mDialog
        }
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setDialogFullScreen() {
        val window: Window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
