/*
 * Shows each label as a gray chip whose text color is parsed from the label's colour string, so
 * that string must be in a form Color.parseColor accepts, such as #RRGGBB.
 */
package com.solvivia.server.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.Label

class TipsWearHouseGridAdapter :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_tips_wearhouse_gird) {

    override fun convert(helper: BaseViewHolder, item: Label) {
        helper.setText(R.id.tv_postname, item.content)

        val textView = helper.getView<TextView>(R.id.tv_postname)
        textView.setBackgroundResource(R.drawable.bg_2dp_gray)
        textView.setTextColor(Color.parseColor(item.colour))
    }
}
