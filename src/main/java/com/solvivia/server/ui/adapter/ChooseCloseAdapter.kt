/*
 * Renders ChooseBean entries as selectable rows, each with a checkbox image and the item's name in
 * tv_detail.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

class ChooseCloseAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_close) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        // Both branches set an image, so a recycled row never keeps the previous item's checked
        // state.
        if (item.ifChoose){
            helper.setImageResource(R.id.iv_choose,R.drawable.icon_check_btn)
        }else{
            helper.setImageResource(R.id.iv_choose,R.drawable.icon_uncheck_btn)
        }
        helper.setText(R.id.tv_detail,item.name)
    }
}
