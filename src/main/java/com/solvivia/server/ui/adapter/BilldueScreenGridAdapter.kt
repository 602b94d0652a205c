/*
 * Binds ChooseBean options as labels that are orange when ifChoose is true and grey otherwise.
 * Each label is sized to a third of the usable screen width. BaseQuickAdapter calls convert for
 * every bind, so each label's style follows whatever ifChoose holds at that moment.
 */
package com.solvivia.server.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.utils.PhoneUtils
import com.solvivia.server.utils.ScreenUtils

class BilldueScreenGridAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_bill_due_screen) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_postname, item.name)
        val postname = helper.getView<TextView>(R.id.tv_postname)
        // Both branches set background and text colour because recycled views keep the last item's
        // style.
        if (item.ifChoose) {
            postname.setBackgroundResource(R.drawable.bg_corner2dp_orange_btn)
            postname.setTextColor(this.mContext.getResources().getColor(R.color.color_FA4901))
        } else {
            postname.setBackgroundResource(R.drawable.bg_corner2dp_f5f5f5_solid)
            postname.setTextColor(this.mContext.getResources().getColor(R.color.color_666666))
        }

        // Three columns across the screen width minus 72dp of margins
        val itemWidth = (PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 72f)) / 3
        val layoutParams = postname.layoutParams
        layoutParams.width = itemWidth
        // Reassigning layoutParams makes the view apply the new width.
        postname.layoutParams = layoutParams
    }

}
