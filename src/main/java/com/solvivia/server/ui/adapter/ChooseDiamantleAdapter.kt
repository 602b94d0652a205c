/*
 * Lists chosen products as "name*num" rows. Throttled taps on a row's delete icon pass the item
 * and its position to the listener set through setOnItemDelListener.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ProductDetail
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ChooseDiamantleAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_choose_dismantle) {
    private var  mItemCilckListener: itemDelClicker? = null
    override fun convert(helper: BaseViewHolder, item: ProductDetail) {
        // Plain concatenation, e.g. name "Panel" with num 2 shows "Panel*2".
        helper.setText(R.id.tv_postname,item.name+"*"+item.num)
        val view: ImageView = helper.getView(R.id.iv_del)
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap reports one delete.
        RxView.clicks(view)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                mItemCilckListener?.onItemDelClinck(item,helper.layoutPosition)
            }
    }

    fun setOnItemDelListener(listener :itemDelClicker){
        mItemCilckListener = listener
    }

    interface itemDelClicker{
        fun onItemDelClinck(item:ProductDetail,position:Int)
    }
}
