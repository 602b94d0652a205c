/*
 * Shows Flow entries as label and value rows: the label is typeNameStr followed by a colon, and
 * the value is the amount. Both setData overloads only store the list without notifying the
 * RecyclerView, so the caller refreshes the adapter afterwards.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R
import com.solvivia.server.http.bean.Flow

class BillDetailListAdapter(val mContext: Context) : RecyclerView.Adapter<BillDetailListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail_in_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        mData?.get(position)?.let {
            holder.fillData(it)
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    private var mData: List<Flow>? = null

    /**
     * A Set is copied into a List so onBindViewHolder can read it by index; rows follow the Set's
     * iteration order.
     */
    fun setData(addFlows: Set<Flow>) {
        mData = addFlows.toList()
    }

    fun setData(addFlows: List<Flow>) {
        mData = addFlows
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val content: TextView = itemView.findViewById(R.id.content)

        fun fillData(get: Flow) {
            // Uses an ASCII colon, so a type name "Fee" is shown as "Fee:".
            title.text = get.typeNameStr + ":"
            content.text = get.amount
        }
    }


}
