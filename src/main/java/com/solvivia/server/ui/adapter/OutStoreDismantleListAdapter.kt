/*
 * Shows warehouse groups, each with a title row that folds or unfolds a nested product list.
 * Tapping a product flips its isSelect flag between "1" and "0" and notifies the outer listener.
 * The listener gets the product image view when the product becomes selected and null otherwise,
 * and a count change in the nested adapter also reports null. Tapping the title flips the group's
 * ifChoose flag and rebinds the row.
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
import com.solvivia.server.http.bean.WareHouseEditBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * description：拆除清单  外部仓库的适配器  分组
 */
class OutStoreDismantleListAdapter:BaseQuickAdapter<WareHouseEditBean, BaseViewHolder>(R.layout.dismantle_header_item) {
    private var mItemCilckListener: itemClicker? = null
    override fun convert(helper: BaseViewHolder, item: WareHouseEditBean) {
        helper.setText(R.id.tv_name,item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_item)
        // A new product adapter and new listeners are made on every bind, so the click handlers
        // act on the current adapter and data.
        val adapter = DismantleItemAdapter()
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val bean = adapter.data.get(position) as ProductDetail
            // Any value other than "1", including null, counts as unselected and becomes "1".
            if("1" == bean.isSelect){
                bean.isSelect = "0"
            }else{
                bean.isSelect = "1"
            }
            adapter.notifyItemChanged(position)
            if("1" == bean.isSelect){
                // The image view is looked up inside the tapped product row.
                mItemCilckListener?.onItemClinck(view.findViewById(R.id.iv_product))
            }else{
                mItemCilckListener?.onItemClinck(null)
            }
        }
        adapter.setOnItemCountListener( object :DismantleItemAdapter.itemCountListener{
            override fun onItemCount(item: ProductDetail) {
                mItemCilckListener?.onItemClinck(null)
            }
        })
        adapter.setNewData(item.productDetails)
        val iv_right = helper.getView<ImageView>(R.id.iv_right)
        // When ifChoose is true the group is collapsed, with an up arrow and the product list
        // hidden.
        if(item.ifChoose){
            iv_right.setImageResource(R.drawable.icon_dismantle_up)
            recyclerView.visibility = View.GONE
        }else{
            iv_right.setImageResource(R.drawable.icon_dismantle_down)
            recyclerView.visibility = View.VISIBLE
        }
        RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_title))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if(item.ifChoose){
                    item.ifChoose = false
                }else{
                    item.ifChoose = true
                }
                // Rebinding this position redraws the arrow and the list visibility from the
                // flipped flag.
                notifyItemChanged(helper.layoutPosition)
            }
    }
    interface itemClicker {
        fun onItemClinck(iv: ImageView?)
    }

    fun setOnItemCilckListener(listener: itemClicker) {
        mItemCilckListener = listener
    }
}
