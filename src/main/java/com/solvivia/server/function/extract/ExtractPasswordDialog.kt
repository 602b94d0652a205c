/*
 * Asks for the withdrawal password in a full-screen dialog using a PasswordCode widget, and shows
 * the amount and the fee. Callers set the fee with setFeeValue and the amount with setExtractValue
 * before calling show. show formats both into text views and turns the ★ marker in the fee line
 * into an icon. Completed input and taps on the forgot-password link are reported outward only
 * through the two BaseItemClickListener fields, each called with 0. Every dismissal resets the
 * code widget.
 */
package com.solvivia.server.function.extract

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.BaseDialog
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.ui.widgets.PasswordCode

import java.util.regex.Pattern

class ExtractPasswordDialog(context: Context) : BaseDialog(context, R.style.dialog),
    View.OnClickListener {

    var password: PasswordCode? = null

    private var tip1: TextView? = null

    private var price: TextView? = null

    private var feeValue = 0

    private lateinit var extractValue: String

    var forgetPasswordListener: BaseItemClickListener? = null

    var inputSuccessListener: BaseItemClickListener? = null

    override fun init() {
        setContentView(R.layout.dialog_extract_password)
        password = findViewById(R.id.password)
        tip1 = findViewById(R.id.tip1)
        price = findViewById(R.id.price)
        var forgetPasswordText = findViewById<TextView>(R.id.forgetPassword)

        forgetPasswordText.setOnClickListener(this)
        findViewById<ViewGroup>(R.id.dialogBg).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        // The back button can cancel the dialog, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        password?.setOnInputListener(object : PasswordCode.OnInputListener {
            // The entered codes are not forwarded; the listener only learns that input finished,
            // through onClick(0).
            override fun onSucess(codes: String?) {
                if(inputSuccessListener !=null){
                    inputSuccessListener!!.onClick(0)
                }

            }

            override fun onInput() {}

        })
    }

    override fun onClick(v: View?) {
        // Taps on the dialogBg view also arrive here but match no branch, so they do nothing.
        when (v?.id) {
            R.id.forgetPassword -> {
                forgetPasswordListener?.onClick(0)
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
        tip1?.text = context.getString(R.string.extract_2_account_adapter, feeValue)
         // The ★ sits just before the fee. For example, with feeValue 3 the string holds one ★
         // followed by 3, and the loop adds exactly one span.
         var stringBuilder = " ${"本次提现到账(已扣除手续费★" + feeValue + "元)"}"
        var spannableStringBuilder = SpannableStringBuilder(stringBuilder as CharSequence)
        val patternF = Pattern.compile("★")
        val matcherF = patternF.matcher(stringBuilder as CharSequence)

        // 将每个★替换为提示图标
        while (matcherF.find()) {
            val alert = SolviviaApplication.instance().resources.getDrawable(R.drawable.alent)
            // These bounds give a 40 by 40 pixel icon. The span replaces only the single ★
            // character between start and end.
            alert.setBounds(10,10,50,50);
            spannableStringBuilder.setSpan(
                ImageSpan(alert,ImageSpan.ALIGN_BOTTOM), matcherF.start(), matcherF.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }


        tip1?.setText(spannableStringBuilder)
        // extractValue is lateinit, so show throws UninitializedPropertyAccessException if
        // setExtractValue was not called first.
        price?.text = context.getString(R.string.price_adapter_char, extractValue)


    }

    override fun dismiss() {
        super.dismiss()
        // showEmptyCode runs after every dismissal, including the one from the close icon, so a
        // reopened dialog does not keep the old code.
        password?.showEmptyCode()
    }

    fun setFeeValue(value: Int) {
        feeValue = value
    }

    fun setExtractValue(value: String) {
        extractValue = value
    }
}
