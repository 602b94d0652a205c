/*
 * Shows dismantle product groups as collapsible headers, each with a nested list of its
 * ProductDetail items. Every bind of a group builds a fresh DismantleReportD07ItemAdapter over the
 * group's product list. Choice toggles and count edits made in the nested rows change those same
 * ProductDetail objects, so they are kept when the group is rebound. Choices and count changes are
 * passed upward through the itemClicker set with setOnItemCilckListener.
 */
package com.solvivia.server.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.DismantleDetailBean
import com.solvivia.server.http.bean.ProductDetail
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * 拆机数据详情-分组控制
 */
class DismantleListAdapter :
    BaseQuickAdapter<DismantleDetailBean, BaseViewHolder>(R.layout.dismantle_header_item) {
    private var mItemCilckListener: itemClicker? = null

    override fun convert(helper: BaseViewHolder, item: DismantleDetailBean) {
        helper.setText(R.id.tv_name, item.categoryName)
        var rv_item = helper.getView<RecyclerView>(R.id.rv_item)
        var mAdapter = DismantleReportD07ItemAdapter()
        // A recycled RecyclerView keeps its layout manager, so one is created only the first time
        // this view is bound.
        if (rv_item.layoutManager == null) {
            rv_item.layoutManager = LinearLayoutManager(mContext)
        }
        rv_item.adapter = mAdapter
        //选择机器操作
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var product = mAdapter.data[position] as ProductDetail
            // Toggling and then refreshing redraws the choose icon; the product image view is sent
            // up only when the item becomes chosen, and null is sent when it is unchosen.
            product.ifChoose = !product.ifChoose
            mAdapter.notifyItemChanged(position)
            if (product.ifChoose) {
                mItemCilckListener?.onItemClinck(view.findViewById<ImageView>(R.id.iv_product),product)
            } else {
                mItemCilckListener?.onItemClinck(null,product)
            }
        }
        //改变数量
        mAdapter.setOnItemCountListener(object : DismantleReportD07ItemAdapter.itemCountListener{
            override fun onItemCount(item: ProductDetail) {
                item.let {
                    // Count changes are always forwarded with a null image view, unlike choice
                    // changes.
                    mItemCilckListener?.onItemCountClinck(null,item)
                }
            }

        })
        mAdapter.setNewData(item.productDetail)

        val iv_right = helper.getView<ImageView>(R.id.iv_right)
        // A true selected value means collapsed here: the up arrow shows and the nested list is
        // hidden, while false shows the down arrow and the list.
        if (item.selected) {
            iv_right.setImageResource(R.drawable.icon_dismantle_up)
            rv_item.visibility = View.GONE
        } else {
            iv_right.setImageResource(R.drawable.icon_dismantle_down)
            rv_item.visibility = View.VISIBLE
        }
        RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_title)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Flipping selected and rebinding this row runs convert again, which rebuilds the
            // nested adapter and applies the new visibility.
            item.selected = !item.selected //把原来的选中置为非选中，选中的置为选中
            notifyItemChanged(helper.layoutPosition)
        }
    }

    /**
     * Replaces any earlier listener; with none set, nested choices and counts still change but
     * nothing is reported.
     */
    fun setOnItemCilckListener(listener: itemClicker) {
        mItemCilckListener = listener
    }

    interface itemClicker {
        //imageView为选中的imageView
        fun onItemClinck(imageView: ImageView?,mItemChooseData:ProductDetail)
        fun onItemCountClinck(imageView: ImageView?,mItemChooseData:ProductDetail)
    }
}
