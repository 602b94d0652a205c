/*
 * Shows a list of Process records in a RecyclerView, inside a dialog pinned to the bottom of the
 * screen at 70% of the screen height. The init block hands the constructor's list straight to
 * initView. initView inflates the layout, attaches an OperationRecordAdapter with an inflated
 * empty layout and a linear layout manager, then loads the records. The Builder only forwards the
 * context and the list together with the dialog style.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R
import com.solvivia.server.http.bean.Process
import com.solvivia.server.ui.adapter.OperationRecordAdapter
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

class ProcessListDialog(
    context: Context,
    themeStyle: Int,
    mData: List<Process>
) :
    Dialog(context, themeStyle) {
    private var mData: MutableList<Process> = emptyList<Process>().toMutableList()

    /**
     * Inside this init block, mData names the constructor parameter, which shadows the property of
     * the same name, so the records passed in are the ones loaded into the adapter.
     */
    init {
        initView(mData)
    }

    /**
     * These lateinit fields have no initializer, so the values assigned from the init block above
     * are not reset when construction goes on.
     */
    private lateinit var rvMoney: RecyclerView
    private lateinit var closeIv: ImageView
    private lateinit var moneyAdapter: OperationRecordAdapter
    fun initView(mData: List<Process>) {
        setContentView(R.layout.dialog_process_list)
        rvMoney=findViewById(R.id.rv_money)
        closeIv=findViewById(R.id.iv_close)
        moneyAdapter= OperationRecordAdapter()
        moneyAdapter.emptyView=View.inflate(context,R.layout.normal_empty_layout,null)
        rvMoney.layoutManager=LinearLayoutManager(context)
        rvMoney.adapter = moneyAdapter
        moneyAdapter.setNewData(mData)
        closeIv.setOnClickListener {
            dismiss()
        }
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }


    class Builder(val context: Context, val mData: List<Process>) {

        fun create(): ProcessListDialog {
            val mDialog = ProcessListDialog(context, R.style.dialog,mData)

            return mDialog
        }
    }



    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setDialogFullScreen() {
        val window: Window = window!!
        window.setWindowAnimations(R.style.dialog)
        // Width matches parent, and the height is 70% of the screen height truncated to an Int.
        // For example, a 2340 px screen gives 1638 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,(ScreenUtil.getScreenHeight(context)*0.7).toInt())
        window.setGravity(Gravity.BOTTOM)

    }
}
