/*
 * Shows a full-screen face-check prompt with cancel and confirm buttons and a tappable face image.
 * The builder holds optional confirm and cancel listeners. create() builds the themed dialog and
 * attaches a click handler only for each listener that was set. Both constructors inflate the
 * layout and bind the views, and show() stretches the window after the superclass has shown it.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.solvivia.server.R

/**
 * 人脸提示弹窗
 */
class FaceDialog : Dialog {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var face: ImageView? = null
    private var content: TextView? = null

    private var tvTitle: TextView? = null

    /**
     * The title and content views are bound here, but create() sets no text on them, so they show
     * whatever the layout holds.
     */
    fun initView() {
        setContentView(R.layout.dialog_face_notice)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)
        face = findViewById(R.id.face_icon)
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

    /**
     * The setters return the builder so calls can be chained before create(). Each create() call
     * makes a new dialog that shares the same listener objects.
     */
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

        fun create(): FaceDialog {

            val dialog = FaceDialog(context, R.style.dialog)
            // With no cancel listener, the cancel button has no handler and does nothing. The
            // dialog can still be closed with the back key.
            if (cancelListener != null) {
                dialog.cancel?.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }
            // The face image acts as a second confirm button. Both dismiss the dialog and then
            // pass the same dialog to the confirm listener's onClick.
            if (confirmListener != null) {
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
                dialog.face?.setOnClickListener {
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
