/*
 * Shows users as rows with a name and a rounded avatar loaded from defaultImg through
 * MyGlideEngine. A tap on a row's delete text reports that row's position to the listener set with
 * setViewClick.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.User
import com.solvivia.server.pictureselector.MyGlideEngine

class ChooseCommentAdapter(val Context: Context) : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_choose_comment) {

    /**
     * Null until setViewClick is called; taps before then are dropped by the safe call.
     */
    private var mClicker: ChooseCommentClick? = null

    override fun convert(helper: BaseViewHolder, item: User) {
        helper.setText(R.id.tvName,item.name)
        val ivIcon: ImageView = helper.getView(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.defaultImg,ivIcon)
        helper.getView<TextView>(R.id.tv_delete).setOnClickListener {
            // layoutPosition is read when the tap arrives, not at bind time, so the index matches
            // the row's current place after earlier inserts or removals.
            mClicker?.onDeleteClick(helper.layoutPosition)
        }
    }

    fun setViewClick(listener: ChooseCommentClick) {
        this.mClicker = listener
    }

    interface ChooseCommentClick {
        fun onDeleteClick(position: Int)
    }

}
