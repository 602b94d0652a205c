/*
 * Shows a full-screen panel with the chosen city, the order-taking limit and the logged-in phone
 * number. From there the user can close it, ask for a tip or confirm. Builder collects the
 * listener and both strings through setOnConfirmListener, and create() builds the dialog, fills
 * the three text views and wires the clicks. The phone number is read from LoginManager when
 * create() runs, not when the dialog is shown. Unlike the other full-screen dialogs here, a touch
 * outside the window cancels this one.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvivia.server.R
import com.solvivia.server.function.manager.LoginManager

/**
 * 选择服务区域
 */
class ChooseServiceAreaDialog : Dialog {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private var veritl: ConstraintLayout? = null
    private var closeIcon: ImageView? = null
    private var dialogBg: ConstraintLayout? = null
    private var tvCity: TextView? = null
    private var tvPhone: TextView? = null
    private var ccCount: ConstraintLayout? = null
    private var tvCount: TextView? = null

    /**
     * Binds every view field once. Each field is nullable and is used with safe calls, so a
     * missing id only leaves that part inert.
     */
    fun initView() {
        setContentView(R.layout.dialog_service_set)
        veritl = findViewById(R.id.cc_city)
        closeIcon = findViewById(R.id.close_icon)
        dialogBg = findViewById(R.id.dialogBg)
        tvCity = findViewById(R.id.tv_city)
        tvPhone = findViewById(R.id.tv_phone)
        ccCount = findViewById(R.id.cc_count)
        tvCount = findViewById(R.id.tv_count)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The second setWindowAnimations call replaces the first, so the animation in effect is
     * R.style.mystyle.
     */
    fun setDialogFullScreen() {
        val window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setWindowAnimations(R.style.mystyle) //添加动画

    }

    class Builder(val context: Context) {
        var confirmListener: OnConfirmListener? = null
        /**
         * Both strings default to empty, so create() shows a blank city and count if
         * setOnConfirmListener was never called.
         */
        var coreCityName: String = ""
        var receivingUpperLimit = ""

        fun setOnConfirmListener(
            confirmListener: OnConfirmListener,
            coreCityName: String,
            receivingUpperLimit: String,
        ): Builder {
            this.confirmListener = confirmListener
            this.coreCityName = coreCityName
            this.receivingUpperLimit = receivingUpperLimit
            return this
        }

        fun create(): ChooseServiceAreaDialog {

            val dialog = ChooseServiceAreaDialog(context, R.style.dialog)
            // The close icon and the background layer both just dismiss the dialog, with no
            // callback.
            dialog.closeIcon?.setOnClickListener {    // 关闭
                dialog.dismiss()
            }
            dialog.dialogBg?.setOnClickListener {    // 关闭
                dialog.dismiss()
            }
            dialog.tvCity?.text = coreCityName      // 城市
            dialog.tvCount?.text = receivingUpperLimit      // 可接单
            dialog.tvPhone?.text =
                LoginManager.getInstance().getTheMobileNumber(context)     // 手机号

            // Without a listener, neither the count row nor the city row gets a click handler.
            if (confirmListener != null) {
                // Tapping the count row leaves the dialog open and only calls onTipClick. The city
                // row closes the dialog first and then calls onClick.
                dialog.ccCount?.setOnClickListener {
                    confirmListener!!.onTipClick()
                }
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick()
                }
            }
            return dialog
        }
    }


    interface OnConfirmListener {
        fun onClick()
        fun onTipClick()
    }
}
