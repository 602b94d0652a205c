/*
 * Lists cities for a district picker. A letter header shows on the first row of each pingying
 * group, and the selected city gets orange text and a visible check mark. Headers are worked out
 * at bind time by comparing each row with the row before it, so the list has to be ordered by
 * pingying for each group to get exactly one header. Tapping a row moves the selection there,
 * redraws every row, then passes the position to itemClickListener if one was assigned. data
 * exposes the same list so callers can find the picked item.
 */
package com.solvivia.server.ui.adapter.selectAdapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.http.bean.DistrictJsonData

class DistrictCitySelectAdapter(val mContext: Context) :
    RecyclerView.Adapter<DistrictCitySelectAdapter.ViewHolder>() {
    private var mData: List<DistrictJsonData>? = null

    /**
     * Optional: the click handler checks isInitialized, so leaving it unset only skips the
     * callback.
     */
    lateinit var itemClickListener: BaseItemClickListener


    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_district_city, parent, false)
        return ViewHolder(view)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.fillData(mData!![position])
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView
        val letter: TextView
        val hook: View

        init {
            name = itemView.findViewById(R.id.name)
            letter = itemView.findViewById(R.id.letter)
            hook = itemView.findViewById(R.id.hook)

            itemView.setOnClickListener {
                val position = adapterPosition
                for (data in mData!!) {
                    data.isSelected = false
                }
                mData!![position].isSelected = true
                notifyDataSetChanged()
                if (this@DistrictCitySelectAdapter::itemClickListener.isInitialized) {
                    itemClickListener.onClick(position)
                }
            }
        }

        fun fillData(data: DistrictJsonData) {
            name.text = data.name
            // Pre-decrementing this local copy reads the previous row without touching
            // adapterPosition. For pingying values a, a, b the headers show "A" on row 0 and "B"
            // on row 2, and row 1 has none.
            var position = adapterPosition
            // Reset first, because a recycled view may still show the header of a group-starting
            // row.
            letter.visibility = View.GONE
            if (position == 0) {
                letter.visibility = View.VISIBLE
                letter.text = data.pingying.uppercase()
            } else if (TextUtils.equals(
                    data.pingying,
                    mData!![--position].pingying
                ).not()
            ) {
                letter.visibility = View.VISIBLE
                letter.text = data.pingying.uppercase()
            }


            // Styling is set on both branches, so a recycled row drops the previous item's
            // highlight and check mark.
            if (data.isSelected) {
                name.setTextColor(mContext.resources.getColor(R.color.color_FF5A00))
                hook.visibility = View.VISIBLE
            } else {
                name.setTextColor(mContext.resources.getColor(R.color.global_color_common_black))
                hook.visibility = View.GONE
            }
        }

    }

    /**
     * Both overloads only store the reference and call no notify method.
     */
    fun setData(jsonBean: ArrayList<DistrictJsonData>) {
        mData = jsonBean
    }
    fun setData(jsonBean: List<DistrictJsonData>) {
        mData = jsonBean
    }

    /**
     * Returns the live list rather than a copy, so the isSelected flags reflect the latest tap.
     */
    val data: List<DistrictJsonData>?
        get() = mData

}
