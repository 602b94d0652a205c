/*
 * Binds each post name string directly into tv_postname of an item_post row, one row per list
 * entry.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R

/** A person's post names, one tag each. */
class PosAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_postname, item)
    }
}
