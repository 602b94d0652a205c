/*
 * Shows the privacy agreement dialog. initView inflates dialog_agree, colors the two bracketed
 * agreement titles inside the privacy_dialog string blue, and attaches a click span to each.
 * Builder.create builds the dialog with the dialog theme, writes the title, button text and an
 * optional notice, and wires the two buttons so each one dismisses the dialog before calling its
 * listener. show applies the window animation and full-screen size after the base show.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView

import com.solvivia.server.R
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.ui.widgets.TextClick2Privacy
import com.solvivia.server.ui.widgets.TextClick2User

/**
 * 隐私协议弹窗
 */
class AgreeMentDialog : Dialog {

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var tvTitle: TextView? = null
    private var content: TextView? = null


    /**
     * Both constructors run initView, so the view fields are set before Builder.create reads them.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }


    fun initView() {
        setContentView(R.layout.dialog_agree)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)

        //文字替换
        val  textNomal = SolviviaApplication.instance().getString(R.string.privacy_dialog)
        val spannable = SpannableString(textNomal)
        //定义前景色
        val span = ForegroundColorSpan(Color.parseColor("#3072F6"))
        //设置部分文字点击事件
        val ss1 = TextClick2User()
        val ss2 = TextClick2Privacy()
        // Each phrase is six characters including its 《 》 brackets, which is why every span ends
        // at index + 6. For example, a phrase starting at 10 covers indexes 10 through 15.
        val index1 = textNomal.indexOf("《隐私政策》")
        val index2 = textNomal.indexOf("《用户协议》")
        // CharacterStyle.wrap gives each range its own span object. Setting the same span object
        // twice would move it instead of adding a second one.
        spannable.setSpan(CharacterStyle.wrap(span), index1, index1 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(CharacterStyle.wrap(span), index2, index2 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The user agreement click span goes on the 用户协议 range, and the privacy click span goes on
        // the 隐私政策 range.
        spannable.setSpan(ss1, index2, index2 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(ss2, index1, index1 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        content!!.text = spannable
        // LinkMovementMethod routes taps on this text to any clickable spans in it.
        content!!.movementMethod = LinkMovementMethod.getInstance()
        setCancelable(true)
        // The back key closes the dialog, but a tap outside it does not.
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
        val dialogWindow = window
        // The dialog style serves here as the window animation and in Builder.create as the theme.
        // MATCH_PARENT on both axes makes the window fill the screen.
        dialogWindow!!.setWindowAnimations(R.style.dialog)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

    class Builder(val context: Context) {
        var title = ""
        var ver = ""
        var notice = ""

        var cancelListener: OnCancelListener? = null
        var confirmListener: OnConfirmListener? = null


        fun setContent(notice: String): Builder {
            this.notice = notice
            return this
        }

        fun setTitle_2(title: String): Builder {
            this.title = title
            return this
        }

        fun setVer_2(ver: String): Builder {
            this.ver = ver
            return this
        }

        /**
         * 设置确认按钮
         */
        fun setOnConfirmListener(
            confirmListener: OnConfirmListener
        ): Builder {
            this.confirmListener = confirmListener
            return this
        }

        /**
         * 设置取消按钮
         */
        fun setOnCancelListener(
            cancelListener: OnCancelListener
        ): Builder {
            this.cancelListener = cancelListener
            return this
        }


        fun create(): AgreeMentDialog {
            val dialog = AgreeMentDialog(context, R.style.dialog)
            if (dialog.tvTitle != null) {
                dialog.tvTitle!!.text = title
            }

            if (dialog.veritl != null) {
                dialog.veritl!!.text = ver
            }

            // A non-empty notice replaces the spannable agreement text with plain text, so the
            // colored, clickable titles are lost. An empty notice keeps them.
            if (notice.isNotEmpty() && dialog.content != null) {
                dialog.content!!.text = notice
            }

            //取消按钮
            if (cancelListener != null && dialog.cancel != null) {
                // dismiss runs before the listener, so the listener receives a dialog that is
                // already dismissed.
                dialog.cancel!!.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }

            //确定按钮
            if (confirmListener != null && dialog.veritl != null) {
                dialog.veritl!!.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }

            return dialog
        }

    }
}
