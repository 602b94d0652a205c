/*
 * Shows repair orders for one order-status tab in a RecyclerView. The status given at construction
 * picks the row layout and the status-specific part of each row. Each holder owns a horizontal tip
 * list with its own adapter, and fillData writes one order's fields into the row. Every clickable
 * part of a row opens the detail screen for the order id at the holder's current position. setData
 * only swaps the list reference, so the caller has to notify the adapter afterwards for rows to
 * refresh.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.server.R
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderListFragment.RepairOrderStatus
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.ui.adapter.textadapter.ArrayTextOrderTipAdapter
import com.solvivia.server.utils.ValidateUtils

/**
 * orderState never changes, so the layout choice, the abnormal tip style and the status branch in
 * fillData are the same for every row of one adapter; the click handlers cast mContext to
 * Activity.
 */
class OrderListAdapter(val mContext: Context, val orderState: RepairOrderStatus) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {
    /**
     * Stays null until setData is called; getItemCount then reports 0 rows.
     */
    private var mData: List<ListRepairData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var holder: ViewHolder
        // Only ABNORMAL inflates the separate abnormal layout; the init block looks up the same
        // view ids in both layouts.
        holder = if (orderState == RepairOrderStatus.ABNORMAL) {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_order_in_list_abnormal, parent, false)
            ViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_order_in_list, parent, false)
            ViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If there is no data or no entry for the position, the row is left with whatever it
        // showed before.
        mData?.get(position)?.let { holder.fillData(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    fun setData(records: List<ListRepairData>) {
        this.mData = records
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val status: TextView
        val type: TextView
        val type2: TextView
        val price: TextView
        val priceTip: TextView
        val address: TextView
        val time: TextView
        val statusContent: TextView
        val checkItemBg: LinearLayout
        val tipsRecy: RecyclerView
        val btn: TextView
        val mAdapter: ArrayTextOrderTipAdapter

        init {
            title = itemView.findViewById(R.id.title)
            status = itemView.findViewById(R.id.status)
            type = itemView.findViewById(R.id.type)
            type2 = itemView.findViewById(R.id.type2)
            price = itemView.findViewById(R.id.price)
            priceTip = itemView.findViewById(R.id.priceTip)
            address = itemView.findViewById(R.id.address)
            time = itemView.findViewById(R.id.time)
            statusContent = itemView.findViewById(R.id.statusContent)
            checkItemBg = itemView.findViewById(R.id.checkItemBg)
            tipsRecy = itemView.findViewById(R.id.tipsRecy)
            btn = itemView.findViewById(R.id.btn)
            mAdapter = ArrayTextOrderTipAdapter(mContext)
            // adapterPosition is read at click time, so a recycled holder opens the order it
            // currently shows; the !! throws if that order's id is null.
            btn?.setOnClickListener { OrderDetailActivity.jumpWithId(mContext as Activity, mData?.get(adapterPosition)?.id!!)}
            checkItemBg?.setOnClickListener { OrderDetailActivity.jumpWithId(mContext as Activity, mData?.get(adapterPosition)?.id!!)}
            itemView.setOnClickListener { OrderDetailActivity.jumpWithId(mContext as Activity, mData?.get(adapterPosition)?.id!!) }
            this.tipsRecy.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            this.tipsRecy.adapter = mAdapter
            // Runs once per holder, since the status is fixed for the adapter.
            if(orderState == RepairOrderStatus.ABNORMAL){
                mAdapter.setIsAbnormal()
            }
        }

        fun fillData(get: ListRepairData) {
            checkItemBg.visibility = View.GONE
            // With an empty store name the title joins province and city with no separator, for
            // example "A" and "B" give "AB".
            if (!TextUtils.isEmpty(get.storeName)) {
                title.text = get.storeName
            } else {
                title.text = "${get.provinceName}${get.cityName}"
            }
           //状态显示标签
           if (get.dispatchType == "D01") {
               type.visibility = View.GONE
               // D01 hides the type tag and puts the dispatch text in the status slot; any other
               // code shows a fixed system-dispatch status and moves the dispatch text into the
               // type tag.
               status.text = get.dispatchTypeStr
           } else {
               type.visibility = View.VISIBLE
               status.text = "系统派发"
               type.text = get.dispatchTypeStr
           }
            // Reset first because holders are reused; type2 appears only for D01 rows, and then
            // only with the first fault type.
            type2.visibility = View.GONE
            if(!ValidateUtils.isListEmpty(get.faultTypeStr) && type.visibility == View.GONE) {
                type2.visibility = View.VISIBLE
                type2.text = get.faultTypeStr?.get(0)
            }
            price.text = mContext.getString(
               R.string.price_adapter_char, get.highestAmount.toString()
            )
            address.text = mContext.getString(
                R.string.repair_address_adapter,
                "${get.cityName}${get.districtName}${get.addressName}"
            )
            time.text = mContext.getString(R.string.release_time_adapter, get.reportTime)
            // Both views are hidden before the when, so at most one of them is turned back on by
            // the branch for the tab's status.
            btn.visibility = View.GONE
            checkItemBg.visibility = View.GONE
            when(orderState){
                RepairOrderStatus.REVIEWED -> {
                    checkItemBg.visibility = View.VISIBLE
                    statusContent.text = "已审核"
                }
                RepairOrderStatus.SUBMITTED -> {
                    checkItemBg.visibility = View.VISIBLE
                    statusContent.text = "报告审核中"
                }
                RepairOrderStatus.PENDING -> {
                    checkItemBg.visibility = View.VISIBLE
                    statusContent.text = "待处理"
                }
                RepairOrderStatus.NEW -> {
                    btn.visibility = View.VISIBLE
                }
                RepairOrderStatus.ABNORMAL -> {
                    // Overrides the price text set above, so abnormal rows show a greyed, empty
                    // price.
                    price.setTextColor(mContext.resources.getColor(R.color.color_9C9C9C))
                    price.text = ""
                }
                else -> {
                }
            }

            // When labels is null, the tip list is hidden.
            tipsRecy.visibility = if (get.labels == null) View.GONE else View.VISIBLE
            // When labels is null, the tip adapter keeps its old items, but the list is hidden.
            get.labels?.let {
                mAdapter.setData(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
