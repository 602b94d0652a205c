/*
 * Shows fault label strings in a RecyclerView, inflating one item_fault_label row per string and
 * writing the string into its lable TextView. setData only stores the list reference, so rows
 * change at the next bind the caller triggers.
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
 * 故障标签列表
 */
class FaultLabelAdapter(val mContext: Context) : RecyclerView.Adapter<FaultLabelAdapter.ViewHolder>() {

    private var mData: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_fault_label, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This guard mirrors getItemCount: while mData is null there are zero rows, so no position
        // should reach here.
        if (mData != null) {
            val text = mData!![position]
            if (text != null) {
                holder.fillData(text)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list, meaning setData has not been called yet, counts as zero rows.
        return if (mData == null) 0 else mData!!.size
    }

    fun setData(it: List<String>) {
        mData = it
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lable = itemView.findViewById<TextView>(R.id.lable)
        fun fillData(s: String) {
            lable.text = s
        }

    }

}
