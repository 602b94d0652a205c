/*
 * Shows the same editable replacement rows as ReplacementAddAdapter, on top of BaseQuickAdapter,
 * which keeps the items in its mData list; this version has no size cap. convert runs on every
 * bind: it fills the type and count, then sets up the remove and counter listeners again, and both
 * read layoutPosition when they fire. Counter changes update num on the item itself, and
 * getPartsData maps the current list to Part objects with the count as a string.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ReplacementData
import com.solvivia.server.http.bean.requestparams.applypart.Part
import com.solvivia.server.ui.widgets.CustomeCounter

class ReplacementAddQuickAdapter(val mContext:Context): BaseQuickAdapter<ReplacementData, BaseViewHolder>(R.layout.item_replacement_add) {

    override fun convert(console: BaseViewHolder, item: ReplacementData) {
        val reduceIcon=console.getView<View>(R.id.reduceIcon)
        val deviceType=console.getView<TextView>(R.id.deviceType)
        val counter=console.getView<CustomeCounter>(R.id.counter)
        deviceType.text=item.type
        counter.setProductNum(item.num)
        reduceIcon.setOnClickListener {
            // The position is read on tap, not when the listener is set up, so it follows the row
            // after earlier rows are removed.
            val p = console.layoutPosition
            if (mData != null)
                mData.removeAt(p)
            notifyDataSetChanged()
        }
        counter.setmCallBack {
            val p = console.layoutPosition
            val data = if (mData == null) null else mData!![p]
            if (data != null)
                data.num = it
        }
    }
    fun getPartsData():ArrayList<Part>?{
        if(mData==null)
            return null
        val data=ArrayList<Part>()
        for(d in mData!!){
            data.add(Part(d.type, d.num.toString()))
        }
        return data
    }
}
