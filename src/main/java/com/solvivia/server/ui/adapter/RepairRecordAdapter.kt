/*
 * Plain RecyclerView adapter for repair records. setData stores the list, and getItemCount reports
 * its size, or 0 before any list is set. Each holder looks up its four text views once, and
 * fillData fills them for each position. Tapping a row looks up the record at the holder's current
 * adapterPosition and opens OrderDetailActivity in show-only mode.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.http.bean.ListRepairData

class RepairRecordAdapter(val mContext: Context) : RecyclerView.Adapter<RepairRecordAdapter.ViewHolder>() {

    private var mData: List<ListRepairData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepairRecordAdapter.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_repair_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RepairRecordAdapter.ViewHolder, position: Int) {
        val data = mData?.get(position)
        holder.fillData(data)
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Only the reference is replaced here and no notify call is made, so the caller has to refresh
     * the RecyclerView afterwards for the new rows to appear.
     */
    fun setData(records: List<ListRepairData>) {
        mData = records
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<View>(R.id.title) as TextView
        val status = itemView.findViewById<View>(R.id.status) as TextView
        val address = itemView.findViewById<View>(R.id.address) as TextView
        val time = itemView.findViewById<View>(R.id.time) as TextView

        init {
            itemView.setOnClickListener {
                // mContext is cast to Activity, so this adapter must be built with an Activity
                // context for row taps to open the detail screen.
                val data = mData?.get(adapterPosition)
                data?.let {
                    val id = it.id
                    OrderDetailActivity.jumpOnlyShow((mContext as Activity), id!!)
                }
            }
        }

        fun fillData(data: ListRepairData?) {

            // The store name is preferred; when it is empty or null, the title falls back to
            // province name followed by city name.
            if (!TextUtils.isEmpty(data?.storeName)) {
                title.text = data?.storeName
            } else {
                title.text = "${data?.provinceName}${data?.cityName}"
            }
            status.text = data?.dispatchTypeStr
            // City, district and address name are joined without separators and placed into the
            // resource string's placeholder.
            address.text = mContext.getString(R.string.repair_address_adapter, "${data?.cityName}${data?.districtName}${data?.addressName}")
            time.text = mContext.getString(R.string.release_time_adapter, data?.reportTime)
        }
    }

}
