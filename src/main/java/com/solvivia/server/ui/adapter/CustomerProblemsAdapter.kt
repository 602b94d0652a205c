/*
 * Shows each CustomerProblem's dictLabel in a row and hides the divider under the final row.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.CustomerProblem

class CustomerProblemsAdapter(val madapterContext: Context) : BaseQuickAdapter<CustomerProblem, BaseViewHolder>(R.layout.item_customer_problem) {


    override fun convert(helper: BaseViewHolder, item: CustomerProblem) {

        helper.setText(R.id.tv_detail, item.dictLabel)
        val positians = helper.layoutPosition
        // With four items, positions 0 to 2 show the divider, and position 3, which equals
        // mData.size - 1, makes it INVISIBLE.
        if (positians == mData.size -1) {
            helper.getView<TextView>(R.id.tv_line).visibility = View.INVISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_line).visibility = View.VISIBLE
        }
    }
}
