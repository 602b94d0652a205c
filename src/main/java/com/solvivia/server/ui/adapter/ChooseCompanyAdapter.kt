/*
 * Lists ExpressBean entries in the shared item_select row, writing each item's expressComName into
 * tvName.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ExpressBean

class ChooseCompanyAdapter(val Context: Context) : BaseQuickAdapter<ExpressBean, BaseViewHolder>(R.layout.item_select) {
    override fun convert(helper: BaseViewHolder, item: ExpressBean) {
        helper.setText(R.id.tvName,item.expressComName)
    }
}
