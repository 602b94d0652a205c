/*
 * Shows a full-screen confirmation dialog with a cancel button and a confirm button, put together
 * through the nested Builder. Builder.create builds the dialog with the dialog style, and its
 * constructor inflates the layout and looks up both buttons before create wires them. The cancel
 * button only dismisses, while the confirm button dismisses and then calls the stored
 * OnConfirmListener. Each time show runs, the window is resized to fill the screen after the base
 * show.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.solvivia.server.R

class ManagerCancelOrderDialog: Dialog{
    private var cancel: TextView? = null
    private var veritl: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    /**
     * Both constructors call this, so both button fields are set before Builder.create uses them.
     * The back key closes the dialog, but a touch outside it does not.
     */
    fun initView() {
        setContentView(R.layout.dialog_manager_cancel)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }


    class Builder(val context: Context) {
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null
        fun setContent(): Builder {
            return this
        }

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

        fun create(): ManagerCancelOrderDialog {
            val mDialog = ManagerCancelOrderDialog(context, R.style.dialog)
            mDialog.cancel?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    mDialog.dismiss()
                }

            })
            // When no confirm listener was set, the confirm button gets no handler, so tapping it
            // leaves the dialog open.
            if (null !== confirmListener) {
                mDialog.veritl?.setOnClickListener {
                    // The dialog is dismissed before the callback runs, and the same dialog is
                    // then passed to the listener as its argument.
                    mDialog.dismiss()
                    confirmListener!!.onClick(mDialog)
                }
            }

            return mDialog
        }
    }


    interface OnConfirmListener  {
        /**
         * on confirm
         */
        fun onClick(dialog:Dialog)
    }

    interface OnCancelListener {
        /**
         * on cancel
         */
        fun onClick(dialog:Dialog)
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * This runs only from show, after super.show, and sets both window dimensions to match parent.
     * It also uses the dialog style as the window animation.
     */
    fun setDialogFullScreen() {
        val window: Window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
