/*
 * Lets the user fill in an equipment number by scanning and then hands it to a confirm listener.
 * Tapping the scan row starts ScanCodeActivity. The number comes back as an EquNoEvent on
 * EventBus, and onMessageEvent writes it into both the text view and equNo. The dialog registers
 * with EventBus in show and unregisters in dismiss, so events reach it only while it is showing.
 * Confirm passes the current equNo without closing the dialog, while the close icon, back or an
 * outside touch dismisses it.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.solvivia.server.R
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.rxbus.Event.EquNoEvent
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScanBottomDialog : Dialog {

    private var veritl: AppCompatButton? = null
    private var closeIv: ImageView? = null
    private var tvTitle: TextView? = null
    private var scanItem:ConstraintLayout? = null
    private var cancel: TextView? = null
    private var tvScan:TextView? = null
    /**
     * Read only when the scan row is clicked, so setting it after initView in the themed
     * constructor still works.
     */
    private var mContext: Context? = null
    private var equNo:String = ""

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
        mContext = context
    }

    class Builder(val context: Context) {
        var confirmListener: OnConfirmListener? = null
        fun setData( confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }
        fun create(): ScanBottomDialog {
            val customDialog = ScanBottomDialog(context, R.style.dialog)
            customDialog.closeIv?.setOnClickListener { customDialog.dismiss() }
            confirmListener?.let {
                customDialog.veritl?.setOnClickListener {
                    // Passes whatever equNo holds at tap time. If no scan event has arrived yet,
                    // that is still its initial empty value.
                    confirmListener!!.onClick(customDialog.equNo)
                }
            }
            return customDialog
        }
    }

    interface OnConfirmListener {
        fun onClick(equNo: String)
    }

    fun initView() {
        setContentView(R.layout.dialog_scan_bottom)
        veritl = findViewById(R.id.btn_commit)
        closeIv = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        scanItem = findViewById(R.id.scan)
        tvScan = findViewById(R.id.tv_scan_code)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // throttleFirst passes the first click and drops the rest for one second. For example,
        // taps at 0 s and 0.5 s start one activity, while a tap at 1.2 s starts another.
        RxView.clicks(scanItem!!).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(mContext, ScanCodeActivity::class.java).apply{
                putExtra("commit", "commit")
            }
            ActivityCompat.startActivity(mContext!!, intent, null)
        }
    }

    fun setHit(hint: String) {
        tvScan?.hint = hint
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the text view update requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(equipmentNo: EquNoEvent) {
        tvScan?.text = equipmentNo.equNo
        equNo = equipmentNo.equNo
    }

    override fun show() {
        super.show()
        EventBus.getDefault().register(this)
        setDialogFullScreen()
    }

    override fun dismiss() {
        // Cancelling by back or outside touch also ends up here, because Dialog.cancel calls
        // dismiss, so those paths unregister too.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * 将该对话框设置成全屏
     */
    fun setDialogFullScreen() {
        val window = window
        window!!.setWindowAnimations(R.style.dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
