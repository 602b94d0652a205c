/*
 * Renders price choices as tappable text chips with single selection: the picked chip gets an
 * orange background and white text, the others a grey background and black text. A click clears
 * every isSelected flag, sets the tapped item's flag, redraws all rows, then reports the position
 * to priceClickListener if one was assigned. A price of 0 shows the fixed label 不追加 in place of a
 * formatted amount. setData only stores the list reference, and selectPrice reads back the picked
 * item.
 */
package com.solvivia.server.ui.adapter.selectAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.http.bean.DispatchPriceSelectData

class DispatchPriceSelectAdapter(val mContext: Context) :
    RecyclerView.Adapter<DispatchPriceSelectAdapter.ViewHolder>() {
    private var mData: List<DispatchPriceSelectData>? = null

    /**
     * Optional despite lateinit: the click handler checks isInitialized first, so leaving it unset
     * only skips the callback.
     */
    lateinit var priceClickListener: BaseItemClickListener

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_dispatch_price_select, parent, false)
        return ViewHolder(view)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reached only when getItemCount is above 0, which needs setData to have been called.
        holder.fillData(mData!![position])
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView

        init {
            text = itemView.findViewById(R.id.text)
            text.setOnClickListener {
                val position = adapterPosition
                for (data in mData!!) {
                    data.isSelected = false
                }
                mData!![position].isSelected = true
                notifyDataSetChanged()
                // Runs after the flags are updated, so a listener that reads selectPrice already
                // sees the new choice.
                if (this@DispatchPriceSelectAdapter::priceClickListener.isInitialized) {
                    priceClickListener.onClick(position)
                }
            }
        }

        fun fillData(dispatchPriceSelectData: DispatchPriceSelectData) {
            if (dispatchPriceSelectData.isSelected) {
                text.setBackgroundResource(R.drawable.bg_corner15dp_orange_solide)
                text.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                text.setBackgroundResource(R.drawable.bg_corner15dp_f5f5f5_solide)
                text.setTextColor(mContext.resources.getColor(R.color.global_color_common_black))
            }

            // A price of 0 gets the fixed label; any other value, such as 20, is passed as the
            // text "20" into the price_adapter string.
            if (dispatchPriceSelectData.price == 0) {
                text.text ="不追加"
            } else {
                text.text = mContext.getString(
                    R.string.price_adapter,
                    dispatchPriceSelectData.price.toString()
                )
            }
        }

    }

    fun setData(initPriceData: List<DispatchPriceSelectData>) {
        mData = initPriceData
    }

    /**
     * The first item whose isSelected is true, or null when no list is set or nothing is picked.
     */
    val selectPrice: DispatchPriceSelectData?
        get() {
            return mData?.find { it.isSelected }
        }

}
