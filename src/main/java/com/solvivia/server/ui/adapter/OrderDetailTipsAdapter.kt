/*
 * Shows AppLabels as tips on the order detail screen, each as its content text in the label's own
 * colour.
 */
package com.solvivia.server.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.AppLabels

class OrderDetailTipsAdapter : BaseQuickAdapter<AppLabels, BaseViewHolder>(R.layout.item_tips_order_detail){

    override fun convert(helper: BaseViewHolder, item: AppLabels) {

        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else, so colour must arrive in that form.
        var tv_post = helper.getView<TextView>(R.id.tv_postname)
        tv_post.text = item.content
        //        注意颜色值转换
        tv_post.setTextColor(Color.parseColor(item.colour))
    }
}
