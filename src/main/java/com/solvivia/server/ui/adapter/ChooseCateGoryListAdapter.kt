/*
 * Lists CateGoryBean entries by name: each item's name goes into tvName of the shared item_select
 * row layout, one row per data item.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.CateGoryBean

class ChooseCateGoryListAdapter(val Context: Context) : BaseQuickAdapter<CateGoryBean, BaseViewHolder>(R.layout.item_select) {
    override fun convert(helper: BaseViewHolder, item: CateGoryBean) {
        helper.setText(R.id.tvName,item.name)
    }
}
