/*
 * Shows a full-screen dialog where the user types a verification code into a PasswordCode4Length
 * widget, and reports the result through the listeners of the nested Builder. Builder.create()
 * builds the dialog with the dialog style and binds its cancel and confirm views. Both views
 * dismiss the dialog before calling their listener. Each show() makes the window full screen,
 * opens the soft keyboard and resets the code to empty.
 */
package com.solvivia.server.function.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.solvivia.server.R
import com.solvivia.server.ui.widgets.gesture.PasswordCode4Length

class IncomeCodeDialog : Dialog {
    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var content: TextView? = null
    private var tvTitle: TextView? = null
    private var tvPwd:PasswordCode4Length?=null

    /**
     * Both constructors run initView(), so the child views exist before Builder.create() binds
     * them.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    /*初始化控件*/
    fun initView() {
        // Every lookup below is resolved against this layout, so the view ids must exist in it.
        setContentView(R.layout.dialog_incode_notice)
        cancel = findViewById<TextView>(R.id.tv_cancel)
        veritl = findViewById<TextView>(R.id.tv_veritl)
        content = findViewById<TextView>(R.id.content)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvPwd=findViewById(R.id.pwd)
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    /*显示dialog*/
    override fun show() {
        super.show()
        // This runs after super.show(), so the layout and animation apply to the window once it is
        // showing.
        setDialogFullScreen()
        tvPwd?.showSoftInput()
        tvPwd?.showEmptyCode()
    }

    /*消失dialog*/
    override fun dismiss() {
        super.dismiss()
    }

    fun setDialogFullScreen() {
        // The !! throws if the dialog has no window.
        val window: Window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /*自定义dialog建造者
    context: Context, 用来实例化dialog和findviewbyid
    confirmlistener 确定按钮的监听器
    cancellistener  取消按钮的监听器
                      */
    class Builder(val context: Context) {
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun setContent():Builder{
            return this
        }

        fun create(): IncomeCodeDialog {
            val dialog = IncomeCodeDialog(context, R.style.dialog)
            // The click reads cancelListener when it fires, so a listener set after create() is
            // still called.
            dialog.cancel?.setOnClickListener{
                dialog.dismiss()
                cancelListener?.onClick(dialog)
            }
            // confirmListener is checked only once here, so a listener set after create() leaves
            // the confirm view without a click handler.
            if (confirmListener !=null){
                dialog.veritl?.setOnClickListener{
                    dialog.dismiss()
                    // The !! throws if the layout has no pwd view; the code entered so far is
                    // passed on as is.
                    confirmListener!!.onClick(dialog, dialog.tvPwd!!.phoneCode)
                }
            }
            return dialog
        }
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog, coVerificationCode: String)
    }

}
