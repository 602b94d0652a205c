/*
 * Binds warehouse order rows with the store name, a status label whose text and color come from
 * the numeric status, the order's labels as chips, and a horizontal row of action buttons. Button
 * taps are matched by their text and passed to the listener kept in mClicker, which is set through
 * setViewClick, together with the row's layout position at tap time. Label chips and button lists
 * get a new adapter on every bind, so a recycled row carries no data from a previous order.
 */
package com.solvivia.server.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.WarehouseManagerBean
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.SpacesItemRightBottomDecoration
import com.solvivia.server.utils.ScreenUtils

class WareManagerAdapter :
    BaseQuickAdapter<WarehouseManagerBean, BaseViewHolder>(R.layout.item_ware_manager) {

    /**
     * Callbacks for the action buttons. Every one except the logistics view also receives the
     * row's layout position.
     */
    interface morelicker {
        fun toWareHouseClick(item: WarehouseManagerBean, position: Int)
        fun outWareHouseClick(item: WarehouseManagerBean, position: Int)
        fun rejetClick(item: WarehouseManagerBean, position: Int)
        fun expressClick(item: WarehouseManagerBean)
        fun editClick(item: WarehouseManagerBean, position: Int)
    }

    var mClicker: morelicker? = null
    override fun convert(helper: BaseViewHolder, item: WarehouseManagerBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_layble)
        // Configured once per view, so recycled rows keep their manager and a single spacing
        // decoration instead of stacking a new one on each bind.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.addItemDecoration(
                SpacesItemRightBottomDecoration(
                    ScreenUtils.dp2px(mContext, 12f),
                    ScreenUtils.dp2px(mContext, 6f)
                )
            )
        }
        val lableAdapter = TipsWearHouseGridAdapter()
        // a tap on a label counts as a tap on the whole row
        lableAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener.onItemClick(adapter, helper.itemView, helper.layoutPosition)
        }
        lableAdapter.bindToRecyclerView(recyclerView)
        lableAdapter.setNewData(item.labels)

        helper.setText(R.id.tv_title, item.storeName)

        val stateTV = helper.getView<TextView>(R.id.tv_state)
        // Codes 0, 1, 2 and 10 use the crm_prime color, and codes 3, 4, 5 and 11 use color_ff3333.
        // Any other code leaves the text and color from the last bind.
        when (item.status) {
            0 -> {
                stateTV.text = "待审批"
                stateTV.setTextColor(mContext.resources.getColor(R.color.crm_prime))
            }
            1 -> {
                stateTV.text = "待出库"
                stateTV.setTextColor(mContext.resources.getColor(R.color.crm_prime))
            }
            2 -> {
                stateTV.text = "已驳回"
                stateTV.setTextColor(mContext.resources.getColor(R.color.crm_prime))
            }
            3 -> {
                stateTV.text = "已出库"
                stateTV.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
            }

            4 -> {
                stateTV.text = "已签收"
                stateTV.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
            }
            5 -> {
                stateTV.text = "已取消"
                stateTV.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
            }
            10 -> {
                stateTV.text = "未到仓"
                stateTV.setTextColor(mContext.resources.getColor(R.color.crm_prime))
            }
            11 -> {
                stateTV.text = "已到仓"
                stateTV.setTextColor(mContext.resources.getColor(R.color.color_ff3333))
            }
        }
        val bottomTV = helper.getView<TextView>(R.id.tv_bottom)
        val buttonAdapter = ButtonsAdapter()
        val buttonList = helper.getView<RecyclerView>(R.id.rv_button)

        if (!item.buttons.isNullOrEmpty()) {
            bottomTV.visibility = View.GONE
            if (buttonList.layoutManager == null) {
                buttonList.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            }
            buttonAdapter.bindToRecyclerView(buttonList)
            // The tapped button's text selects the callback, so a label outside these five is
            // ignored. helper.layoutPosition is read at tap time, so it follows the row if the row
            // moved after binding.
            buttonAdapter.setOnItemClickListener { adapter, view, position ->
                when (buttonAdapter.data[position] as String) {
                    "到仓" -> {
                        mClicker?.toWareHouseClick(item, helper.layoutPosition)
                    }
                    "出库" -> {
                        mClicker?.outWareHouseClick(item, helper.layoutPosition)
                    }
                    "编辑" -> {
                        mClicker?.editClick(item, helper.layoutPosition)
                    }
                    "驳回" -> {
                        mClicker?.rejetClick(item, helper.layoutPosition)
                    }
                    "查看物流" -> {
                        mClicker?.expressClick(item)
                    }
                }
            }
            buttonAdapter.setNewData(item.buttons)


            buttonList.visibility = View.VISIBLE
        } else {
            // A null or empty button list hides both the button list and the bottom text.
            buttonAdapter.setNewData(null)
            buttonList.visibility = View.GONE
            bottomTV.visibility = View.GONE
        }
    }

    fun setViewClick(listener: morelicker) {
        mClicker = listener
    }

}
