/*
 * Lists DeliveryStr entries in the shared item_select row, writing each item's delivery string
 * into tvName.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.DeliveryStr

class ChooseDelaryAdapter(val Context: Context) : BaseQuickAdapter<DeliveryStr, BaseViewHolder>(R.layout.item_select) {
    override fun convert(helper: BaseViewHolder, item: DeliveryStr) {
        helper.setText(R.id.tvName,item.delivery)

    }
}
