/*
 * Shows each CheckSelfBean as one row, with its creation time in tv_time and its equipment number
 * in tv_num.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.CheckSelfBean

class CheckSelfAdapter : BaseQuickAdapter<CheckSelfBean, BaseViewHolder>(R.layout.item_check_self) {
    override fun convert(helper: BaseViewHolder, item: CheckSelfBean) {
        helper.setText(R.id.tv_time,item.createTime)
        helper.setText(R.id.tv_num,item.equipmentNo)

    }

}
