/*
 * Binds ReplecementRecordData items to the item_replacement_record layout.
 */
package com.solvivia.server.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.http.bean.ReplecementRecordData

class ReplacementRecordAdapter(val mContext:Context,var mClickListener:BaseItemClickListener?=null)
    :BaseQuickAdapter<ReplecementRecordData, BaseViewHolder>(R.layout.item_replacement_record){

    /**
     * On each bind, the title, status text and creation time are copied into their text views
     * unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: ReplecementRecordData) {
        helper.setText(R.id.title,item.title)
        helper.setText(R.id.status,item.statusStr)
        helper.setText(R.id.createTime,item.createTime)
    }

}
