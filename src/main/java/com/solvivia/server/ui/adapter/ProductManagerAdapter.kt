/*
 * Binds each product management row: the code text, the item's appLabels in a nested flow-laid
 * list, and a divider line that is hidden only on the last row.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ManagementView
import com.solvivia.server.ui.widgets.FlowLayoutManager

class ProductManagerAdapter(val context: Context) : BaseQuickAdapter<ManagementView, BaseViewHolder>(R.layout.item_product_manager) {
    override fun convert(helper: BaseViewHolder, item: ManagementView) {

        helper?.setText(R.id.tv_code, item?.code)

        item?.run {
            val rvLayble = helper?.getView<RecyclerView>(R.id.rv_layble)
            // A FlowLayoutManager is attached only when the nested list has none, so a recycled
            // holder keeps the one it already has.
            rvLayble?.layoutManager ?: let {
                rvLayble?.layoutManager = FlowLayoutManager()
            }
            // recycled holders must show this item's labels, so the adapter is bound every time
            val adapterLable = OrderDetailTipsAdapter()
            rvLayble?.adapter = adapterLable
            adapterLable.setNewData(appLabels)

            val tvLine = helper?.getView<TextView>(R.id.tv_line)
            // For example, with 3 items the row at position 2 hides its divider and rows 0 and 1
            // show it.
            if (helper?.layoutPosition == itemCount -1) tvLine?.visibility = View.GONE else tvLine?.visibility = View.VISIBLE
        }

    }
}
