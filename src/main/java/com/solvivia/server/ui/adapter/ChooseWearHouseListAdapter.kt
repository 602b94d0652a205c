/*
 * Uses the same single-line row as the Warehouse picker, but for WearHoseListBean items: the
 * item_select layout shows only warehouseName in tvName and nothing else.
 */
package com.solvivia.server.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.WearHoseListBean

class ChooseWearHouseListAdapter(val Context: Context) : BaseQuickAdapter<WearHoseListBean, BaseViewHolder>(R.layout.item_select) {


    override fun convert(helper: BaseViewHolder, item: WearHoseListBean) {
        helper.setText(R.id.tvName,item.warehouseName)
    }
}
