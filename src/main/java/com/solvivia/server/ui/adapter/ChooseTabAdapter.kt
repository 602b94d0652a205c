package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

/** Option rows of the bottom choice sheet: the option name. */
class ChooseTabAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_tab) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_detail, item.name)
    }
}
