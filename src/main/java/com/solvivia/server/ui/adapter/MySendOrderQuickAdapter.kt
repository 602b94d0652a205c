/*
 * Binds ListRepairData orders into cards showing a store or city title, the dispatch and fault
 * type, the receiving user, the address, the report time and a horizontal row of labels. Each
 * convert call wires click listeners that open OrderDetailActivity with the order's id. It then
 * builds a fresh ArrayTextOrderTipAdapter for the nested label list and fills in the texts.
 * Because mContext is cast to Activity, the adapter must be attached with an Activity context.
 */
package com.solvivia.server.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderListFragment
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.ui.adapter.textadapter.ArrayTextOrderTipAdapter
import com.solvivia.server.utils.ValidateUtils

import java.text.SimpleDateFormat
import java.util.TimeZone

class MySendOrderQuickAdapter(val orderState: OrderListFragment.RepairOrderStatus)
    : BaseQuickAdapter<ListRepairData, BaseViewHolder>(R.layout.item_persion_order) {

    override fun convert(helper: BaseViewHolder, get: ListRepairData?) {
        //主标题
        val title = helper.getView<TextView>(R.id.title)
        //右上角状态
        val status = helper.getView<TextView>(R.id.status)
        //派单类型
        val type = helper.getView<TextView>(R.id.type)
        //故障类型
        val type2 = helper.getView<TextView>(R.id.type2)
        //维修人
        val price = helper.getView<TextView>(R.id.price)
        //维修状态
        val priceTip = helper.getView<TextView>(R.id.priceTip)
        //地址
        val address = helper.getView<TextView>(R.id.address)
        //时间
        val time = helper.getView<TextView>(R.id.time)
        //订单状态下显示样式
        val statusContent = helper.getView<TextView>(R.id.statusContent)
        //条目背景
        val checkItemBg = helper.getView<LinearLayout>(R.id.checkItemBg)
        //标签集合
        val flTypes = helper.getView<RecyclerView>(R.id.tipsRecy)
        //按钮
        val btnAction = helper.getView<TextView>(R.id.btn)
        //分割卡片
        val rlBottom = helper.getView<TextView>(R.id.v_bottom)
        // A new tip adapter is created on each bind and installed on flTypes, so labels from an
        // order bound earlier cannot carry over when the holder is recycled.
        val arrayTextOrderTipAdapter = ArrayTextOrderTipAdapter(mContext)
        helper.itemView.run {
            // Listeners look up the order by adapterPosition at click time, not by the bound item,
            // and the !! throws if that order has no id. btnAction and checkItemBg are set GONE
            // further down, so the item view's own listener is the one a user can reach.
            btnAction.setOnClickListener { OrderDetailActivity.jumpWithId(mContext as Activity, mData?.get(helper.adapterPosition)?.id!!) }
            if (checkItemBg != null) {
                checkItemBg.setOnClickListener { OrderDetailActivity.jumpWithId(mContext as Activity, mData?.get(helper.adapterPosition)?.id!!) }
            }
            setOnClickListener { OrderDetailActivity.jumpWithId(mContext as Activity, mData?.get(helper.adapterPosition)?.id!!) }

            flTypes.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            flTypes.adapter = arrayTextOrderTipAdapter

        }
        //标题
        if (!TextUtils.isEmpty(get?.storeName)) {
            title.text = get?.storeName
        } else {
            title.text = get?.cityName + "" + get?.districtName
        }
        //订单类型
        if (get?.dispatchType == "D01") {
            type.visibility = View.GONE
            status.text = get?.dispatchTypeStr
        } else {
            type.visibility = View.VISIBLE
            status.text = "系统派发"
            type.text = get?.dispatchTypeStr
        }
        //故障类型
        type2.visibility = View.GONE
        // The fault tag appears only when the type tag is hidden and faultTypeStr has entries, and
        // then it shows just the first entry. It is reset to GONE first so recycled rows do not
        // keep an old tag.
        if (!ValidateUtils.isListEmpty(get?.faultTypeStr)&&type.visibility== View.GONE) {
            type2.visibility = View.VISIBLE
            type2.text = get?.faultTypeStr?.get(0)
        }
        //接单人
        price.text = get?.receiptUser?.name
        price.setTextColor(mContext.getColor(R.color.color_FF5A00))
        priceTip.text = "已接单"
        //地址
        address.text = mContext.getString(R.string.repair_address_adapter, get?.cityName.toString() + get?.districtName + get?.addressName)
        //发布日期
        time.text = mContext.getString(R.string.release_time_adapter, get?.reportTime ?: null)
        btnAction.visibility = View.GONE
        checkItemBg.visibility = View.GONE
        get?.labels?.let {
            arrayTextOrderTipAdapter.setData(it)
            arrayTextOrderTipAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 按“时：分：秒”格式化时间
     */
    fun getTime(second: Int?): String {
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("H小时:m分:s秒")
        // A GMT+0 zone keeps the device's offset from being added to the hour field.
        sdf.timeZone = TimeZone.getTimeZone("GMT+0:0")
        return sdf.format(second)
    }

}
