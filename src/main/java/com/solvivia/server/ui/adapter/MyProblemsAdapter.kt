/*
 * Lists MyProblem entries by their dictLabel and draws a divider under every row except the last.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.MyProblem

class MyProblemsAdapter(val madapterContext: Context): BaseQuickAdapter<MyProblem, BaseViewHolder>(R.layout.item_customer_problem) {


    override fun convert(helper: BaseViewHolder, item: MyProblem) {

        helper.setText(R.id.tv_detail,item.dictLabel)
        // With five items, only the row at position 4 hides its tv_line. INVISIBLE keeps the row's
        // height, and the VISIBLE branch restores the divider on recycled holders.
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<TextView>(R.id.tv_line).visibility=View.INVISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_line).visibility=View.VISIBLE
        }
    }
}
