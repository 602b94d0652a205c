/*
 * Lists Warehouse items in the shared item_select row layout and puts only each warehouse's name
 * into its tvName text view; no other field is shown.
 */
package com.solvivia.server.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.Warehouse

class ChooseWearHouseAdapter(val Context: Context) : BaseQuickAdapter<Warehouse, BaseViewHolder>(R.layout.item_select) {


    override fun convert(helper: BaseViewHolder, item: Warehouse) {
        helper.setText(R.id.tvName,item.warehouseName)
    }
}
