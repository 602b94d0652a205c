/*
 * Lists the chosen FaultDetail entries as "category-faultPhenomenon", each with a delete icon.
 * Taps on the icon are throttled to the first one per second and passed to the listener given to
 * setOnItemDelListener, along with the item and its layout position. Removing the row is left to
 * that listener; if no listener is set, taps do nothing.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.FaultDetail
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class ReportD01ChooseFaultAdapter : BaseQuickAdapter<FaultDetail , BaseViewHolder>(R.layout.item_choose_dismantle){

    interface itemDelClicker{
        fun onItemDelClinck(item : FaultDetail, position : Int)
    }
    //条目删除监听
    private var mItemCilckListener : itemDelClicker? = null

    override fun convert(helper: BaseViewHolder, item: FaultDetail) {
      helper.setText(R.id.tv_postname, "${item.category}-${item.faultPhenomenon}")
      // throttleFirst drops repeat taps within one second, so a quick double tap fires only one
      // delete.
      RxView.clicks(helper.getView<ImageView>(R.id.iv_del))
              .throttleFirst(1,TimeUnit.SECONDS)
              .subscribe {
                  // layoutPosition is read on tap, so it reflects where the row is at that moment.
                  mItemCilckListener?.onItemDelClinck(item,helper.layoutPosition)
              }
    }

    fun setOnItemDelListener( listener: itemDelClicker) {
        mItemCilckListener = listener
    }
}
