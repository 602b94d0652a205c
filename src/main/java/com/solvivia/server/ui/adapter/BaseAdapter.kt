/*
 * Inflates one item_order_in_list row per entry of mData and calls fillData on each holder, which
 * sets nothing on the row. mData starts null, and while it is null getItemCount returns 0, so no
 * rows are created.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R

class BaseAdapter(val mContext: Context) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_in_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.fillData()
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    private var mData: List<Any>? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun fillData() {

        }
    }


}
