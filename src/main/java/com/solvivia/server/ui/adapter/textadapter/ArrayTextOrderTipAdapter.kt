/*
 * Shows a list of order tip strings in a RecyclerView, one item_tip_in_order_in_list row per
 * string. setData stores the list and setIsAbnormal sets a flag, and neither one notifies the
 * adapter, so both take effect only at the next bind. At that bind the inner ViewHolder reads the
 * outer flag to decide whether to gray the text.
 */
package com.solvivia.server.ui.adapter.textadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R

/**
 * 订单中tip列表
 */
class ArrayTextOrderTipAdapter(val mContext: Context) : RecyclerView.Adapter<ArrayTextOrderTipAdapter.ViewHolder>() {

    private var mData: List<String>? = null
    private var isAbnormal = false //是否是异常订单
    private var textColor = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tip_in_order_in_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no list set, getItemCount returns 0, so this branch only guards against a bind that
        // arrives before setData.
        if (mData != null) {
            val text = mData!![position]
            if (text != null) {
                holder.fillData(text)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mData == null) 0 else mData!!.size
    }

    fun setData(listOf: List<String>) {
        mData = listOf
    }

    /**
     * The flag can only be turned on; nothing clears it for this adapter instance.
     */
    fun setIsAbnormal(){
        isAbnormal = true
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content = itemView.findViewById<TextView>(R.id.content)
        fun fillData(get: String) {
            content.text = get
            if(isAbnormal){
                content.setTextColor(mContext.resources.getColor(R.color.color_9C9C9C))
            }
        }

    }

}
