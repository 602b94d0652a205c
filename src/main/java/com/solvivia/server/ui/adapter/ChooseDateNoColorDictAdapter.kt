/*
 * Lists DictTypeBean entries in the shared item_select row, showing each item's dictValue as the
 * tvName text.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.DictTypeBean

class ChooseDateNoColorDictAdapter(val Context: Context) : BaseQuickAdapter<DictTypeBean, BaseViewHolder>(R.layout.item_select) {
    override fun convert(helper: BaseViewHolder, item: DictTypeBean) {
        helper.setText(R.id.tvName,item.dictValue)
    }
}
