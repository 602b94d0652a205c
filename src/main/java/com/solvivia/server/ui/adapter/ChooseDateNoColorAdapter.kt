/*
 * Lists ChooseBean entries by name in the shared item_select row; ifChoose is not read, so no
 * selected styling is applied.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

class ChooseDateNoColorAdapter(val Context: Context) : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_select) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tvName,item.name)
    }
}
