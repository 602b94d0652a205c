/*
 * Shows hot cities as text chips with single selection: the chosen one gets an orange rounded
 * background and white text, the rest grey with black text. A click clears every isSelected flag,
 * marks the tapped item, redraws all rows, then passes the position to priceClickListener when it
 * has been set. setData stores the list reference and data returns it, so callers find the chosen
 * city by its flag.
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
import com.solvivia.server.http.bean.HotCitySelectData

class HotCitySelectAdapter(val mContext: Context) :
    RecyclerView.Adapter<HotCitySelectAdapter.ViewHolder>() {
    private var mData: List<HotCitySelectData>? = null

    /**
     * Receives city taps despite its name, and it is optional: the click handler checks
     * isInitialized before calling it.
     */
    lateinit var priceClickListener: BaseItemClickListener

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_hot_city_select, parent, false)
        return ViewHolder(view)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reached only when setData has supplied a list, since getItemCount is 0 while mData is
        // null.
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
                // The whole list is redrawn so the previously chosen chip returns to its grey
                // style.
                notifyDataSetChanged()
                if (this@HotCitySelectAdapter::priceClickListener.isInitialized) {
                    priceClickListener.onClick(position)
                }
            }
        }

        /**
         * Both branches set background and text colour, so a recycled chip never keeps another
         * city's highlight.
         */
        fun fillData(dispatchPriceSelectData: HotCitySelectData) {
            if (dispatchPriceSelectData.isSelected) {
                text.setBackgroundResource(R.drawable.bg_corner5dp_orange_solide)
                text.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                text.setBackgroundResource(R.drawable.bg_corner5dp_f5f5f5_solide)
                text.setTextColor(mContext.resources.getColor(R.color.global_color_common_black))
            }

            text.text = dispatchPriceSelectData.city
        }

    }

    fun setData(initPriceData: List<HotCitySelectData>) {
        mData = initPriceData
    }

    /**
     * The live list, not a copy.
     */
    val data: List<HotCitySelectData>?
        get() = mData

}
