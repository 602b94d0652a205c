/*
 * Lists Parts as "partName*partNum" rows in the same layout used for dismantled products.
 * Throttled taps on a row's delete icon pass the Parts item and its position to the listener set
 * through setOnItemDelListener.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.requestparams.applypart.Parts
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ChoosePartsAdapter : BaseQuickAdapter<Parts, BaseViewHolder>(R.layout.item_choose_dismantle) {
    private var  mItemCilckListener: itemDelClicker? = null
    override fun convert(helper: BaseViewHolder, item: Parts) {
        helper.setText(R.id.tv_postname,item.partName +"*"+item.partNum)
        val view: ImageView = helper.getView(R.id.iv_del)
        // Only the first tap in each one-second window goes through, and the position is read when
        // that tap arrives, not when the row was bound.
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
        fun onItemDelClinck(item:Parts,position:Int)
    }
}
