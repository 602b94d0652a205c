/*
 * Draws a vertical timeline of ExpressinfoData entries, one row per entry, in list order. Each row
 * chooses its connector lines and text colour from its position alone. The lines and colours are
 * set in both branches, so a recycled view never keeps the state of an earlier position.
 */
package com.solvivia.server.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ExpressinfoData

/**
 * Express tracking timeline; the first entry is highlighted and has no top line.
 */
class ExpressDetailAdapter : BaseQuickAdapter<ExpressinfoData, BaseViewHolder>(R.layout.item_express_in_list) {
    override fun convert(helper: BaseViewHolder, item: ExpressinfoData) {
        val topline = helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val title = helper.getView<TextView>(R.id.title)
        val content = helper.getView<TextView>(R.id.content)
        val time = helper.getView<TextView>(R.id.time)

        // The last row drops the line below it. With three entries, position 2 hides the bottom
        // line, while positions 0 and 1 keep theirs.
        if (helper.layoutPosition==mData.size-1){
            bottomLine.visibility = View.GONE
        }else{
            bottomLine.visibility = View.VISIBLE
        }

        // Position 0 hides the line above it and uses color_ff3333 for all three texts, while
        // every other row uses color_999999. A single entry therefore hides both lines.
        if (helper.layoutPosition==0){
            topline.visibility = View.GONE
            title.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
            content.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
            time.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
        }else{
            topline.visibility = View.VISIBLE
            title.setTextColor(mContext.resources.getColor(R.color.color_999999))
            content.setTextColor(mContext.resources.getColor(R.color.color_999999))
            time.setTextColor(mContext.resources.getColor(R.color.color_999999))
        }
        title.text = item.status
        content.text = item.context
        time.text = item.time
    }
}
