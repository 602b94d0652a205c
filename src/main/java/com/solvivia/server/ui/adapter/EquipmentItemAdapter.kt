/*
 * Lists UnBindAsset entries as numbered rows and lets the user clear a row's code with a delete
 * icon. Clearing mutates the bound item itself and then asks the adapter to rebind that one row.
 */
package com.solvivia.server.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.UnBindAsset
import com.solvivia.server.utils.ToastUtils

/**
 * @description 设备扫描页面item。
 */
class EquipmentItemAdapter : BaseQuickAdapter<UnBindAsset, BaseViewHolder>(R.layout.item_equipment_scan) {
    override fun convert(helper: BaseViewHolder, item: UnBindAsset) {
        if (!TextUtils.isEmpty(item.code)) {
            // The number is 1-based, so position 0 with name A and code X reads "1、A -X"; with an
            // empty code the text ends at the dash.
            helper.setText(R.id.tv_detail, "${helper.layoutPosition + 1}、${item.name} -${item.code}")
        } else {
            helper.setText(R.id.tv_detail, "${helper.layoutPosition + 1}、${item.name} -")
        }
        val dele = helper.getView<ImageView>(R.id.iv_delete)
        // The delete icon is only visible while a code exists, so a cleared row hides it on its
        // next bind.
        if (TextUtils.isEmpty(item.code)) {
            dele.visibility = View.GONE
        } else {
            dele.visibility = View.VISIBLE
        }
        // The item stays in the list; only its code is emptied, and notifyItemChanged reruns
        // convert so the row shows the trailing dash and hides the icon.
        dele.setOnClickListener {
            ToastUtils.showToast(mContext, "删除成功")
            item.code = ""
            notifyItemChanged(helper.layoutPosition)
        }
    }
}
