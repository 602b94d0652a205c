package com.solvivia.server.function.order

import com.solvivia.server.ui.dialog.ChooseServiceAreaDialog

class ServiceAreaConfirmListener(private val fragment: OrderPagerFragment) : ChooseServiceAreaDialog.OnConfirmListener {

    /**
     * Confirm opens area selection; the tip only shows a toast.
     */
    override fun onClick() {
        ChooseServiceAreActivity.jump(fragment.mContext)
    }

    override fun onTipClick() {
        fragment.toast("[提醒]为防止接单过多，维修无法处理，特限制单日接单数量~")
    }
}
