/*
 * BaseQuickAdapter form of the repair record list. Each row shows the store name, or city plus
 * address when the store name is empty, the dispatch type text, the repair code and the modify
 * time in fixed grey. Tapping a row opens a detail screen chosen by the record's dispatchType.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.order.InspectionDetailActivity
import com.solvivia.server.function.order.RepairOrderActivity
import com.solvivia.server.http.bean.ListRepairData

class RepairRecordQuickAdapter(val madapterContext: Context) : BaseQuickAdapter<ListRepairData, BaseViewHolder>(R.layout.item_repair_record) {
    override fun convert(helper: BaseViewHolder, item: ListRepairData?) {


        val title = helper?.getView<TextView>(R.id.title)
        val status = helper?.getView<TextView>(R.id.status)
        val address = helper?.getView<TextView>(R.id.address)
        val time = helper?.getView<TextView>(R.id.time)

        if (!TextUtils.isEmpty(item?.storeName)) {
            title!!.text = item?.storeName
        } else {
            // This fallback uses city plus addressName, whereas RepairRecordAdapter falls back to
            // province plus city.
            title!!.text = "${item?.cityName}${item?.addressName}"
        }
        status!!.text = item?.dispatchTypeStr
        // Strings and colour come from the application instance, and madapterContext is used only
        // to start activities.
        address!!.text = SolviviaApplication.instance().getString(R.string.repair_order_adapter, item?.repairCode)
        time!!.text = SolviviaApplication.instance().getString(R.string.finish_time_adapter, item?.modifyTime)
        time.setTextColor(SolviviaApplication.instance().getColor(R.color.color_999999))

        // The click listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        helper!!.itemView.setOnClickListener {
            item?.let {
                val id = it.id
                val dispatchType = item?.dispatchType
                // "D01" opens the repair order and "D02" the inspection detail; any other type, or
                // null, does nothing. madapterContext is cast to Activity for both.
                when (dispatchType){
                    "D01" -> RepairOrderActivity.jump((madapterContext as Activity),id)
                    "D02" -> InspectionDetailActivity.jump((madapterContext as Activity),id)
                }
            }
        }




    }
}
