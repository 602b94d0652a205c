/*
 * Shows ChooseBean problem options as text tags whose background and text color show whether
 * ifChoose is set.
 */
package com.solvivia.server.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

class ChooseProblemAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_problem) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        var tvContent: TextView =helper.getView(R.id.tv_detail)
        tvContent.text = item.name
        // Selected tags get the fa4901 background and FA4901 text color, others the e6e6e6
        // background with 666666 text. Both branches set both values, so recycled views carry no
        // stale styling. To restyle, the caller must flip ifChoose and notify the adapter.
        if (item.ifChoose){
            tvContent.setBackgroundResource(R.drawable.bg_0dp_fa4901_solid)
            tvContent.setTextColor(mContext.resources.getColor(R.color.color_FA4901))
        }else{
            tvContent.setBackgroundResource(R.drawable.bg_0dp_e6e6e6_solid)
            tvContent.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }
    }
}
