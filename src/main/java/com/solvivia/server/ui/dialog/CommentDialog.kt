/*
 * Shows a bottom sheet, built on XPopup's BottomPopupView, offering up to three actions plus a
 * close row. The layout comes from getImplLayoutId, and the views are bound and wired in onCreate.
 * Each action row dismisses the sheet before calling the matching listener method.
 */
package com.solvivia.server.ui.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.solvivia.server.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 评论弹窗
 */

class CommentDialog(
    context: Context,
    private val confirmListener: OnConfirmListener,    // 点击监听
    private val ifCancel: Boolean,    //是否显示第三项
) : BottomPopupView(context) {

    private var tab1: ConstraintLayout? = null
    private var tab2: ConstraintLayout? = null
    private var tab3: ConstraintLayout? = null
    private var tab4: ConstraintLayout? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }


    override fun onCreate() {
        super.onCreate()
        tab1 = findViewById(R.id.ll_tab1)
        tab2 = findViewById(R.id.ll_tab2)
        tab3 = findViewById(R.id.ll_tab3)
        tab4 = findViewById(R.id.ll_tab4)
        tab1?.setOnClickListener {
            dismiss()
            confirmListener.onTab1Click()
        }
        tab2?.setOnClickListener {
            dismiss()
            confirmListener.onTab2Click()
        }
        tab3?.setOnClickListener {
            dismiss()
            confirmListener.onTab3Click()
        }
        // The fourth row only closes the sheet.
        tab4?.setOnClickListener {
            dismiss()
        }
        // When ifCancel is false, the third row is set to gone, so onTab3Click cannot be reached.
        tab3?.isVisible = ifCancel
    }

    interface OnConfirmListener {
        fun onTab1Click()
        fun onTab2Click()
        fun onTab3Click()
    }

}
