/*
 * Binds each personal replacement record row: store name, status text, a status colour and
 * cancel-button visibility chosen from the status string, express-button visibility from isExpress
 * and status, a flow-laid list of part names ending in a total-count tag, and throttled click
 * handlers. A cancel tap passes the record id to the DeleteClicker registered through
 * setOnDeleteCilckListener. Detail and express taps open their activities directly from mContext.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.replacement.ReplacementDetailActivity
import com.solvivia.server.function.replacement.ScheduleActivity
import com.solvivia.server.http.bean.Records
import com.solvivia.server.ui.adapter.textadapter.ArrayTextOrderTipPartsAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.GridSpacingRightItemDecoration
import com.solvivia.server.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 个人订单列表适配器
 */
class PersionReplacementRecordAdapter(val mContext: Context, var mClickListener: BaseItemClickListener? = null) : BaseQuickAdapter<Records, BaseViewHolder>(R.layout.item_replacement_record_persion) {

    /**
     * Stays null until setOnDeleteCilckListener is called; until then the safe call on it makes
     * cancel taps do nothing.
     */
    private var mDeleteCilckListener: DeleteClicker? = null
    interface DeleteClicker {
        fun onDeleteCilck(id: Int)
    }
    fun setOnDeleteCilckListener(listener: DeleteClicker) {
        this.mDeleteCilckListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: Records) {
        helper?.setText(R.id.title, item?.storeName)
        helper?.setText(R.id.status, item?.statusStr)
        val btnCancel = helper.getView<Button>(R.id.tv_cancel)
        val btnDetail = helper.getView<Button>(R.id.tv_detail)
        val btnExpress = helper.getView<Button>(R.id.tv_express)
        val recycleview =  helper.getView<RecyclerView>(R.id.rv_state)
        // Only these two status strings show the cancel button and the orange status colour; any
        // other status, including null, gets grey text and a hidden button.
        if ("审核中" == item?.statusStr || "审批中" == item?.statusStr){
            helper?.getView<TextView>(R.id.status)!!.setTextColor(mContext.resources!!.getColor(R.color.color_FF5A00))
            btnCancel!!.visibility = View.VISIBLE
        } else {
            helper?.getView<TextView>(R.id.status)!!.setTextColor(mContext.resources!!.getColor(R.color.color_666666))
            btnCancel!!.visibility = View.GONE
        }
        // && binds tighter than ||, so the button shows only when isExpress is true and status is
        // 2 or 3; for example, isExpress true with status 4 hides it.
        if (true == item?.isExpress && 2 == item?.status || true == item?.isExpress && 3 == item?.status) {
            btnExpress!!.visibility = View.VISIBLE
        } else {
            btnExpress!!.visibility = View.GONE
        }
        val manager = FlowLayoutManager()
        val adapter = ArrayTextOrderTipPartsAdapter(mContext)
        // The layout manager and spacing decoration are added only when this RecyclerView has no
        // layout manager yet, so a recycled holder does not stack another decoration on each bind.
        recycleview!!.layoutManager ?: let {
            recycleview.layoutManager = manager
            recycleview.addItemDecoration(GridSpacingRightItemDecoration(4, ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true))
        }
        // A new adapter is set on every bind so that a recycled row shows this record's parts
        // rather than the previous row's parts.
        recycleview.adapter = adapter
        val list = arrayListOf<String>()
        for (part in item!!.parts){
            list.add(part.partName)
        }
        // The count tag always comes last; for example, parts A and B with partTotalNum 5 give the
        // list [A, B, +5件].
        list.add("+${item.partTotalNum}件")
        adapter.setData(list)
        adapter.notifyDataSetChanged()
        // throttleFirst passes the first tap and drops any further taps within the next 200 ms.
        RxView.clicks(btnCancel).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe {
                    mDeleteCilckListener?.onDeleteCilck(item!!.id!!)
                }
        RxView.clicks(btnDetail).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe {
                    ReplacementDetailActivity.jump(this.mContext!!, item!!.id!!,-1)
                }
        //查看物流跳转
        RxView.clicks(btnExpress).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Kotlin's toString on a null express number, company or mobile yields the
                    // text "null", which is what gets passed on.
                    ScheduleActivity.jump(this.mContext!!,item!!.expressNo.toString(),item!!.expressCom.toString(),item!!.receiverMobile.toString())
                }
    }
}
