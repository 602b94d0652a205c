/*
 * Lists withdrawal records, each row showing a record's name, amount and creation time. The
 * adapter keeps a nullable list reference that setData replaces. Binding reads that reference
 * directly on every call.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R
import com.solvivia.server.http.bean.ExtractListData

class ExtractRecordAdapter(val mContext: Context) : RecyclerView.Adapter<ExtractRecordAdapter.ViewHolder>() {
    /**
     * Stays null until setData is called, and getItemCount turns that into an empty list.
     */
    private var mData: List<ExtractListData>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_extract_record, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list means nothing is bound; otherwise position is within range because getItemCount
     * returned the list size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData?.get(position)?.let {
            holder.fillData(it)
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Replaces the reference only; no redraw is requested from here.
     */
    fun setData(records: List<ExtractListData>) {
        mData = records
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.title)
        val price = itemView.findViewById<TextView>(R.id.price)
        val time = itemView.findViewById<TextView>(R.id.time)
        val staus = itemView.findViewById<TextView>(R.id.staus)

        /**
         * Writes the three text fields as given, without formatting, so the amount appears exactly
         * as the string it holds.
         */
        fun fillData(extractListData: ExtractListData) {
            title.text = extractListData.name
            price.text = extractListData.amount
            time.text = extractListData.createTime
        }

    }


}
