package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ManagementView
import com.solvivia.server.ui.widgets.FlowLayoutManager

class ChooseProductManagerAdapter(val Context: Context) : BaseQuickAdapter<ManagementView, BaseViewHolder>(R.layout.item_choose_product_manager) {


    override fun convert(helper: BaseViewHolder, item: ManagementView) {
        helper.setText(R.id.tv_code, item.code)
        var rv_layble = helper.getView<RecyclerView>(R.id.rv_layble)
        // The layout manager and inner label adapter are set up only when the view has no
        // layout manager yet, which is on its first bind. Labels are set on every bind.
        if (rv_layble.layoutManager == null) {
            rv_layble.layoutManager = FlowLayoutManager()
            val orderDetailTipsAdapter = OrderDetailTipsAdapter()
            rv_layble.adapter = orderDetailTipsAdapter
            // A click on a label counts as a click on the whole row
            orderDetailTipsAdapter.setOnItemClickListener { adapter, view,
                                                            position ->
                onItemClickListener?.onItemClick(
                    this,
                    helper.itemView,
                    helper.layoutPosition
                )
            }
        }
        (rv_layble.adapter as OrderDetailTipsAdapter).setNewData(item.appLabels)
        var iv_check = helper.getView<ImageView>(R.id.iv_check)
        if (item.check) {
            iv_check.setImageResource(R.drawable.icon_manager_check)
        } else {
            iv_check.setImageResource(R.drawable.icon_train_uncheck)
        }
        var tv_line = helper.getView<TextView>(R.id.tv_line)
        // Only the last position hides its divider. Both branches set visibility because views are
        // recycled.
        if (helper.layoutPosition == itemCount - 1) {
            tv_line.visibility = View.GONE
        } else {
            tv_line.visibility = View.VISIBLE
        }
    }
}
