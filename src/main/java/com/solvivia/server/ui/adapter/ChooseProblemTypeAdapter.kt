/*
 * Shows each ChooseBean as a single text cell holding its name, styled as selected or unselected
 * according to the item's ifChoose flag.
 */
package com.solvivia.server.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

class ChooseProblemTypeAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_problem_type) {


    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        val tv_detail = helper.getView<TextView>(R.id.tv_detail)
        tv_detail.text = item.name
        // Each branch sets both the background and the text color, so a recycled cell never keeps
        // the style of the item it showed before.
        if (item.ifChoose) {
            tv_detail.setBackgroundResource(R.drawable.bg_0dp_fa4901_solid)
            tv_detail.setTextColor(mContext.resources.getColor(R.color.color_FA4901))
        }else{
            tv_detail.setBackgroundResource(R.drawable.bg_0dp_e6e6e6_solid)
            tv_detail.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }
    }
}
