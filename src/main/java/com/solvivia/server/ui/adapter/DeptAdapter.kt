/*
 * Shows each Dept as one line in item_dept, with a fixed Chinese label prefix joined directly to
 * the item's deptName.
 */
package com.solvivia.server.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.Dept

class DeptAdapter : BaseQuickAdapter<Dept, BaseViewHolder>(R.layout.item_dept) {


    override fun convert(helper: BaseViewHolder, item: Dept) {
        helper.setText(R.id.tv_name,"部门：" + item.deptName)
    }
}
