/*
 * Lists wallet records in a plain RecyclerView adapter that holds the list given to setData and
 * opens the bill detail screen when a row is tapped. setData only swaps the reference, so the
 * caller must notify the adapter afterwards, and getmData hands back that same list. Each row
 * shows the withdrawal icon, name, dispatch type, creation time and amount, with the amount
 * colored by record type.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.function.wallet.BillDetailActivity
import com.solvivia.server.http.bean.WalletListRecordData

class WalletListAdapter(val mContext: Context) :
    RecyclerView.Adapter<WalletListAdapter.ViewHolder>() {

    private var mData: MutableList<WalletListRecordData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no list set, nothing is bound, which matches the zero count from getItemCount.
        mData?.let {
            val get = it[position]
            if(get != null) holder.fillData(get)
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }
    fun setData(records:MutableList<WalletListRecordData>) {
        mData = records
    }

    fun getmData(): MutableList<WalletListRecordData>? {
        return mData
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logo = itemView.findViewById<ImageView>(R.id.logo)
        val title = itemView.findViewById<TextView>(R.id.title)
        val price = itemView.findViewById<TextView>(R.id.price)
        val tip = itemView.findViewById<TextView>(R.id.tip)
        val time = itemView.findViewById<TextView>(R.id.time)

        init {
            // The listener looks up the row in the current list at click time. The context passed
            // to the adapter must be an Activity for the cast in the jump call.
            itemView.setOnClickListener {
                val data = mData?.get(adapterPosition)
                if(data != null) {
                    BillDetailActivity.jump(mContext as Activity, data.id, data.type)
                }
            }
        }

        fun fillData(get: WalletListRecordData) {
            logo.setImageResource(R.drawable.wallet_list_icon_extract)
            title.text = get.showName
            tip.text = get.dispatchTypeStr
            time.text = get.createTime
            price.text = get.amount.toString()
            // Type 1 shows the amount in red, and every other type shows it in black.
            if(get.type == 1) {
                price.setTextColor(mContext.getColor(R.color.color_FF3300))
            } else {
                price.setTextColor(mContext.getColor(R.color.global_color_common_black_222222))
            }
        }
    }

}
