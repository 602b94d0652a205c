/*
 * Lays out a row of string labels so that every item takes an equal share of the screen width:
 * convert sets the text, then each bind overrides the item view's layout width.
 */
package com.solvivia.server.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.utils.PhoneUtils

class ButtonsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_buttons) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name,item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val textView: TextView = holder.getView(R.id.tv_name)
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        //找到屏幕宽度
        val width: Int = PhoneUtils.getScreenWidth(mContext)
        //设置条目宽度
        val item: ViewGroup.LayoutParams = holder.itemView.layoutParams
        // Integer division by the data count, e.g. 1080 px over 4 items gives 270 px each, while
        // 1080 over 7 gives 154 and leaves 2 px spare; it assumes mData holds at least one item.
        item.width = width/ mData.size
        holder.itemView.layoutParams = item
    }
}
