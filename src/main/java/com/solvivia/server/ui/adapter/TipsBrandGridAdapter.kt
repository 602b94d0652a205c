/*
 * Binds each label string into tv_postname of an item_tips_gird row; it uses the same id as
 * PosAdapter but a different layout.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R

/** An order's label texts, one tag each. */
class TipsBrandGridAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tips_gird) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_postname, item)
    }
}
