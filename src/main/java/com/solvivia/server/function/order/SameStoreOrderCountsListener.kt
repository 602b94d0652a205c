/*
 * Confirm listener for the order-count bottom dialog that starts a new OrderDetailActivity for the
 * chosen order, passing its id as the orderId extra.
 */
package com.solvivia.server.function.order

import android.content.Intent
import com.solvivia.server.http.bean.requestparams.OrderCountsBean
import com.solvivia.server.ui.dialog.RepairCountsBottomDialog

/** Opens the same-store order picked in RepairCountsBottomDialog. */
class SameStoreOrderCountsListener(private val activity: OrderDetailActivity) :
    RepairCountsBottomDialog.OnConfirmListener {

    override fun onClick(data: OrderCountsBean) {
        val intent = Intent(activity, OrderDetailActivity::class.java)
        intent.putExtra("orderId", data.id)
        // The current detail screen is not finished here, so it stays on the back stack beneath
        // the new one.
        activity.startActivity(intent)
    }
}
