/*
 * Declares a fault-choice list adapter whose convert leaves each row exactly as inflated from its
 * layout. It also holds an itemClicker callback that is registered through setOnItemCilckListener.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.http.bean.QueryFaultBean

class RepairChooseFaultAdapter : BaseQuickAdapter<QueryFaultBean, BaseViewHolder>(R.layout.dismantle_header_item) {

    private var mItemCilckListener: itemClicker? = null
    /**
     * Both callbacks receive an ImageView together with the chosen ProductDetail.
     */
    interface itemClicker {
        fun onItemClinck(imageView: ImageView, mItemChooseData: ProductDetail)
        fun onItemCountClinck(imageView: ImageView, mItemChooseData: ProductDetail)
    }
    fun setOnItemCilckListener(listener: itemClicker) {
        this.mItemCilckListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: QueryFaultBean) {
    }
}
