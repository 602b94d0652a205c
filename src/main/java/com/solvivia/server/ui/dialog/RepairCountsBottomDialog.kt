/*
 * Shows a full-screen dialog that lists OrderCountsBean entries and reports the entry the user
 * taps. Builder.setUserData stores the list and the OnConfirmListener together. create builds the
 * dialog, attaches an OrderCountsAdapter with a linear layout manager, installs the item-click
 * handler and then loads the list. The dialog closes on the back key, on a touch outside it, or on
 * the close text.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R
import com.solvivia.server.http.bean.requestparams.OrderCountsBean
import com.solvivia.server.ui.adapter.OrderCountsAdapter

class RepairCountsBottomDialog : Dialog {
    private var rvMore: RecyclerView? = null
    private var closeTv: TextView? = null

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
        setContentView(R.layout.dialog_count_bottom)
        rvMore = findViewById(R.id.rv_more)
        closeTv = findViewById(R.id.btn_cancel)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    class Builder(val context: Context) {
        var data: List<OrderCountsBean> = listOf()
        var confirmListener: OnConfirmListener? = null
        fun setUserData(
            data: List<OrderCountsBean>,
            confirmListener: OnConfirmListener
        ): Builder {
            this.data = data
            this.confirmListener = confirmListener
            return this
        }

        fun create(): RepairCountsBottomDialog {
            val mDialog = RepairCountsBottomDialog(context, R.style.dialog)
            val adapter = OrderCountsAdapter(context)
            mDialog.rvMore?.adapter = adapter
            mDialog.rvMore?.layoutManager = LinearLayoutManager(context)
            // The tapped entry is read back from the adapter's data by position and cast to
            // OrderCountsBean. With a listener set, the dialog is dismissed before the bean is
            // handed over; without one, the tap is ignored and the dialog stays open.
            adapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as OrderCountsBean
                if (null !== confirmListener) {
                    mDialog.dismiss()
                    confirmListener!!.onClick(bean)
                }
            }
            // The list is loaded only after the adapter and layout manager are attached and the
            // click handler is in place.
            adapter.setNewData(data)
            mDialog.closeTv?.setOnClickListener {
                mDialog.dismiss()
            }
            return mDialog
        }
    }

    interface OnConfirmListener {
        /**
         * on confirm
         */
        fun onClick(data: OrderCountsBean)
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * This runs only from show, after the base show, and stretches the window to match parent in
     * both directions.
     */
    fun setDialogFullScreen() {
        val window: Window = window!!
        window.setWindowAnimations(R.style.dialog)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
