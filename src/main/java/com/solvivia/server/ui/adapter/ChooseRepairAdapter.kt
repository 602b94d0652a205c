/*
 * Fills a repairer row from a RepairChooseBean with its name, its distance text and its count of
 * work orders in processing, plus an online or offline status icon.
 */
package com.solvivia.server.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.RepairChooseBean

class ChooseRepairAdapter(val Context: Context) : BaseQuickAdapter<RepairChooseBean, BaseViewHolder>(R.layout.item_choose_repair) {


    override fun convert(helper: BaseViewHolder, item: RepairChooseBean) {

        helper.setText(R.id.tv_kp_phone, item.name)
        helper.setText(R.id.tv_distance, item.distanceStr)
        helper.setText(R.id.workOrderProcessingNum, item.workOrderProcessingNum)
        // Only the exact string "0" counts as offline; any other value, null included, shows the
        // online icon.
        if ("0" == item.isOnline) {
            helper.setImageResource(R.id.iv_isOnline,R.drawable.icon_repair_offline)
        }else{
            helper.setImageResource(R.id.iv_isOnline,R.drawable.icon_repair_online)
        }
    }
}
