/*
 * Shows an app-update prompt as a dialog filled from the update layout, with a title, a notice
 * text, a cancel button and a commit button. Builder collects the title, notice, force flag and
 * the two listeners, and create() builds the themed dialog, writes the texts, wires the buttons
 * and hides cancel when the update is forced. Both constructors inflate the layout at once, so
 * create() can reach the views right after construction. show() resizes the window only after the
 * base show, and the back key is ignored, so only the buttons close the dialog.
 */
package com.solvivia.server.update.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvivia.server.R

class UpdateVirsionDialog : Dialog {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var content: TextView? = null
    private var tvTitle: TextView? = null


    /**
     * Inflates the layout and looks up the four views; they are only reachable by Builder.create()
     * because every constructor runs this first.
     */
    fun initView() {
        setContentView(R.layout.dialog_update_vision)
        cancel = findViewById(R.id.versionchecklib_version_dialog_cancel)
        veritl = findViewById(R.id.versionchecklib_version_dialog_commit)
        content = findViewById(R.id.tvContent)
        tvTitle = findViewById(R.id.tv_version)
        setCancelable(true)
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    /**
     * Throws if the dialog has no window, because of the non-null assertion; sets the custom
     * animation and stretches the window to match its parent in both directions.
     */
    fun setDialogFullScreen() {
        val window = window
        window!!.setWindowAnimations(R.style.custom_dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Empty override: pressing back never cancels or dismisses the dialog.
     */
    override fun onBackPressed() {
    }


    /**
     * Defaults are no listeners, not forced, and empty title and notice.
     */
    class Builder(val context: Context) {

        var confirmListener: OnConfirmListener? = null

        var cancelListener: OnCancelListener? = null
        var forceUpdate = false
        var notice = ""
        var title = ""

        fun setForceUpdate(forceUpdate: Boolean): Builder {
            this.forceUpdate = forceUpdate
            return this
        }

        fun setContent(notice: String): Builder {
            this.notice = notice
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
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

        /**
         * Texts are copied once here, so setters called on the Builder after create() do not
         * change an existing dialog.
         */
        fun create(): UpdateVirsionDialog {

            val dialog = UpdateVirsionDialog(context, R.style.custom_dialog)
            dialog.content?.text = notice
            dialog.tvTitle?.text = title

            // A click handler is attached only when a listener was set, so a button without one
            // does nothing. The dialog is dismissed before the listener runs.
            if (cancelListener != null) {
                dialog.cancel?.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }
            if (confirmListener != null) {
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }

            // With forceUpdate the cancel button is gone; as back and outside touches are ignored
            // too, commit is the only control left.
            if (forceUpdate) {
                dialog.cancel?.visibility = View.GONE
            } else {
                dialog.cancel?.visibility = View.VISIBLE
            }
            return dialog
        }

    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog?)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog?)
    }

}
