/*
 * Binds each RewardDetail into the item_bill_detail_in_list row layout; BaseQuickAdapter calls
 * convert once for each item it binds.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.RewardDetail

class BillDetailQuickAdapter : BaseQuickAdapter<RewardDetail, BaseViewHolder>(R.layout.item_bill_detail_in_list) {
    override fun convert(helper: BaseViewHolder, item: RewardDetail) {
        helper.run {
            // Appends a full-width colon, unlike the ASCII one used by BillDetailListAdapter.
            setText(R.id.title, item.typeNameStr + "：")
            setText(R.id.content, item.amount)
        }
    }

}
