/*
 * Renders each MoreData as one row of a menu list, choosing the row's label and icon from its
 * itemName. BaseQuickAdapter inflates item_more_list for each row and calls convert to fill it.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.MoreData

class MoreAdapter : BaseQuickAdapter<MoreData, BaseViewHolder>(R.layout.item_more_list) {
    override fun convert(helper: BaseViewHolder, item: MoreData) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // Only the seven names below are handled. Any other itemName sets nothing, so a recycled
        // row keeps the text and icon it showed before. The two record entries share one history
        // icon.
        when (item.itemName) {
            "客服" -> {
                helper.setText(R.id.tv_item, "客服")
                ivIcon.setImageResource(R.drawable.more_item_custom)
            }
            "导航" -> {
                helper.setText(R.id.tv_item, "导航")
                ivIcon.setImageResource(R.drawable.more_iten_navigation)
            }
            "备件申请" -> {
                helper.setText(R.id.tv_item, "备件申请")
                ivIcon.setImageResource(R.drawable.beijian)
            }
            "巡检记录" -> {
                helper.setText(R.id.tv_item, "巡检记录")
                ivIcon.setImageResource(R.drawable.more_item_history)
            }
            "维修记录" -> {
                helper.setText(R.id.tv_item, "维修记录")
                ivIcon.setImageResource(R.drawable.more_item_history)
            }
            "联系店家" -> {
                helper.setText(R.id.tv_item, "联系店家")
                ivIcon.setImageResource(R.drawable.more_item_shoper)
            }
            "转交订单" -> {
                helper.setText(R.id.tv_item, "转交订单")
                ivIcon.setImageResource(R.drawable.item_order)
            }
        }
    }
}
