/*
 * Binds each Record5 to one row of the item_equipment_data layout, writing six labelled text
 * fields. Each label is joined to the raw value by plain string concatenation.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.Record5

class EquipmentDataAdapter : BaseQuickAdapter<Record5, BaseViewHolder>(R.layout.item_equipment_data) {
    /**
     * Every call overwrites all six views, so a recycled row never keeps text from an earlier
     * record; a null field is rendered as "null" after its label.
     */
    override fun convert(helper: BaseViewHolder, item: Record5) {
        helper.setText(R.id.tv_receive_time, "接收时间：" + item.createTime)
        helper.setText(R.id.tv_send_time, "发送时间：" + item.lastTime)
        helper.setText(R.id.tv_equipment_no, "设备号：" + item.equipmentNo)
        helper.setText(R.id.tv_sim, "SIM卡号：" + item.sim)
        helper.setText(R.id.tv_today, "今日筒数：" + item.todayWash)
        helper.setText(R.id.tv_except, "今日中途揭盖：" + item.todayExcept)

    }


}
