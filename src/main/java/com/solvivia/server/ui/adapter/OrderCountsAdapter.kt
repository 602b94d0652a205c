/*
 * Fills each item_order_count row with three strings taken directly from OrderCountsBean: the
 * report time, the receiving user name and the dispatch type text, with no formatting.
 */
package com.solvivia.server.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.requestparams.OrderCountsBean

class OrderCountsAdapter(val Context:Context):BaseQuickAdapter<OrderCountsBean,BaseViewHolder>(R.layout.item_order_count) {

    override fun convert(helper: BaseViewHolder, item: OrderCountsBean) {

        helper.setText(R.id.tv_time,item.reportTime)
        helper.setText(R.id.tv_name,item.receiptUserName)
        helper.setText(R.id.tv_type,item.dispatchTypeStr)
    }
}
