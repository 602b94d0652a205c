/*
 * Binds each StockBean's fname into the tv_detail text of an item_choose_tab row, the same row
 * layout ChooseTabAdapter fills with ChooseBean names.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.StockBean

/** Stock picker rows: the stock name. */
class ChooseStockAdapter : BaseQuickAdapter<StockBean, BaseViewHolder>(R.layout.item_choose_tab) {
    override fun convert(helper: BaseViewHolder, item: StockBean) {
        helper.setText(R.id.tv_detail, item.fname)
    }
}
