/*
 * Shows product groups as collapsible sections, each with a title and a nested list of
 * ProductDetail rows run by its own DismantleItemAdapter. A tap on a nested row flips its isSelect
 * between "1" and "0" and tells the listener, which gets the product image view only when
 * selecting. Count changes from the nested list are forwarded too. A tap on the title flips the
 * group's ifChoose and rebinds the row, which shows or hides the nested list.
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
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.http.bean.ProductDetailList
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ChooseDirectListAdapter :
    BaseQuickAdapter<ProductDetailList, BaseViewHolder>(R.layout.dismantle_header_item) {

    private var  mItemCilckListener: itemClicker? = null

    override fun convert(helper: BaseViewHolder, item: ProductDetailList) {
        helper.setText(R.id.tv_name, item.name)
        // A new nested adapter is built on every bind, so its listeners close over the current
        // group item rather than one left over from a recycled row.
        val splitApartAdapter = DismantleItemAdapter()
        val rvItem: RecyclerView = helper.getView(R.id.rv_item)
        // The layout manager is set only once per RecyclerView, because recycled views keep the
        // one they already have.
        if (rvItem.layoutManager == null) {
            rvItem.layoutManager = LinearLayoutManager(mContext)
        }
        rvItem.adapter  = splitApartAdapter

        splitApartAdapter.setOnItemClickListener { adapter, view, position ->
            val productDetail = splitApartAdapter.data[position] as ProductDetail
            // isSelect is a string flag: only "1" counts as selected, and any other value, null
            // included, is treated as unselected and becomes "1".
            if ("1"  == productDetail.isSelect){
                //取消选中
                productDetail.isSelect = "0"
                // Deselecting passes a null image view, which lets the listener tell a removal
                // from a selection.
                mItemCilckListener?.onItemClinck(null,productDetail)
            } else{
                productDetail.isSelect = "1"
                mItemCilckListener?.onItemClinck(view.findViewById(R.id.iv_product),productDetail)
            }
            splitApartAdapter.notifyItemChanged(position)
        }
        //设置拆机数量
        splitApartAdapter.setOnItemCountListener(object : DismantleItemAdapter.itemCountListener{
            override fun onItemCount(item: ProductDetail) {
                mItemCilckListener?.onItemSetCountClinck(item)
            }
        })
        // The isSelect flags flipped above live on these same ProductDetail objects, so a group
        // keeps its selections when it is rebound.
        splitApartAdapter.setNewData(item.productDetails)
        //展开图标
        val view: ImageView = helper.getView(R.id.iv_right)
        // ifChoose false means expanded, with a down arrow and a visible list; true means
        // collapsed, with an up arrow and the list GONE.
        if (!item.ifChoose){
            view.setImageResource(R.drawable.icon_dismantle_down)
            rvItem.visibility = View.VISIBLE
        }else{
            view.setImageResource(R.drawable.icon_dismantle_up)
            rvItem.visibility = View.GONE
        }
        val ccTitle: ConstraintLayout = helper.getView(R.id.cc_title)
        RxView.clicks(ccTitle)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (item.ifChoose){
                    item.ifChoose =false
                }else{
                    item.ifChoose = true
                }
                // Rebinding reruns convert, which applies the new expand state and builds a fresh
                // nested adapter.
                notifyItemChanged(helper.layoutPosition)
            }

    }

    fun setOnItemCilckListener(listener: itemClicker){
        this.mItemCilckListener = listener;
    }

    interface itemClicker{
        fun onItemClinck(imageView: ImageView?,item:ProductDetail)
        fun onItemSetCountClinck(item: ProductDetail)
    }

}
