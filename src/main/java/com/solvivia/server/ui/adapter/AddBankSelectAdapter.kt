/*
 * Shows a list of BankData as rows with a logo, bank name and check mark, and lets the user pick
 * one row at a time. setData only stores the list reference, so the caller refreshes the adapter
 * afterwards. A tap rewrites the isSelected flag on the BankData objects themselves and redraws
 * every row. The selection therefore lives in the caller's list, which can be read back to find
 * the picked bank.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.http.bean.BankData

class AddBankSelectAdapter(val mContext: Activity) : RecyclerView.Adapter<AddBankSelectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_bank_select, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData?.let {
            val get = it.get(position)
            get?.let {
                holder.fillData(get)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    private var mData: List<BankData>? = null

    /**
     * Keeps the caller's list without notifying the RecyclerView; a notify call is needed for rows
     * to appear or change.
     */
    fun setData(data: List<BankData>) {
        mData = data
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val bankName: TextView = itemView.findViewById(R.id.bankName)
        val corrent: ImageView = itemView.findViewById(R.id.iv_selt)

        init {
            // Single selection: clear every item, then mark the clicked one
            itemView.setOnClickListener {
                // Runs i from 1 to size and indexes i - 1, so three banks clear indexes 0, 1 and
                // 2.
                for (i in 1..mData!!.size) {
                    mData!![i - 1].isSelected = false
                }
                mData!![adapterPosition].isSelected = true
                // A full refresh is needed because both the previously checked row and the tapped
                // row change their mark.
                notifyDataSetChanged()
            }
        }

        fun fillData(bankData: BankData) {
            Glide.with(mContext)
                    .load(bankData.iconSmall)
                    .error(R.drawable.placeholder)
                    .into(logo)

            bankName.text = bankData.bankName

            // Both branches set visibility because a recycled holder keeps whatever state the
            // previous item left on it.
            if (bankData.isSelected) {
                corrent.visibility = View.VISIBLE
            } else {
                corrent.visibility= View.GONE
            }
        }
    }


}
