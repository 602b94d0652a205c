/*
 * Shows a list of bank cards in a picker hosted by an Activity. Tapping a row hands that card back
 * to the Activity as its result and closes it. The list is held as a nullable reference that
 * setData replaces.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.http.bean.BankCardData

class ExtractAccountSelectAdapter(val mContext: Activity) : RecyclerView.Adapter<ExtractAccountSelectAdapter.ViewHolder>() {
    /**
     * Null until setData runs, so getItemCount reports 0 and nothing is bound before then.
     */
    private var mData: List<BankCardData>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_extract_account_select, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list skips binding; with a list present, get(position) is trusted because
        // getItemCount returned its size.
        mData?.get(position)?.let {
            holder.fillData(it)
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Swaps only the reference; this method triggers no redraw.
     */
    fun setData(data: List<BankCardData>) {
        mData = data
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logo = itemView.findViewById<ImageView>(R.id.logo)
        val bankName = itemView.findViewById<TextView>(R.id.bankName)

        init {
            // The tapped card goes back under the key "chooseBank" with RESULT_OK, then the host
            // Activity finishes. The Parcelable cast fails at runtime if BankCardData is not
            // Parcelable.
            itemView.setOnClickListener {
                val intent = Intent()
                intent.putExtra("chooseBank", mData!![adapterPosition] as Parcelable)
                mContext.setResult(Activity.RESULT_OK, intent)
                mContext.finish()
            }
        }


        fun fillData(bankData: BankCardData) {
            Glide.with(mContext).load(bankData.iconSmall).into(logo)
            bankData.bankCardNo.let {
                if (!it.isNullOrEmpty()) {
                    // The name text is set only for numbers longer than five characters. For
                    // example, "6222001234" gives the card name followed by "(****1234)", the last
                    // four characters.
                    if(it.length>5) {
                        bankName.text =
                            bankData.bankCardName.toString() + "(****" + it.substring(it.length - 4, it.length) + ")"
                    }
                }
            }
        }

    }



}
