/*
 * Binds each ChooseBean's name into tv_detail of an item_choose_function row, the counterpart of
 * ChooseTabAdapter's item_choose_tab rows.
 */
package com.solvivia.server.ui.adapter.textadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

/** Text-only option rows: the option name. */
class ChooseFunctionAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_function) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_detail, item.name)
    }
}
