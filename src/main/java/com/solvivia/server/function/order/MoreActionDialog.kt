package com.solvivia.server.function.order

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.dialog.ChooseFunctionDialog
import org.greenrobot.eventbus.EventBus

/**
 * "更多" sheet of the order detail. It offers "线上处理" while the order is being worked on (status
 * 2 or 3, or 4 with a rejected report) and "拆机发货" when sendStatus is "show"; view-only orders
 * (onlyShow) get neither. "线上处理" opens the online-handling screen here; every choice is then
 * passed to the listener by name.
 */
class MoreActionDialog(
    private val context: Context,
    private val orderId: Int,
    private val onlyShow: Boolean,
    private val status: Int,
    private val reportFaultStatus: String?,
    private val sendStatus: String?,
    private val listener: ClickListenerInterface
) {

    fun builder(): BasePopupView {
        val items = mutableListOf<ChooseBean>()
        if (!onlyShow) {
            if (status == 2 || status == 3 || (status == 4 && "2" == reportFaultStatus)) {
                items.add(ChooseBean(ONLINE, false))
            }
            if ("show" == sendStatus) {
                items.add(ChooseBean(SEND, false))
            }
        }
        return XPopup.Builder(context).asCustom(ChooseFunctionDialog(context, items) { item ->
            if (item.name == ONLINE && context is Activity) {
                RepairOnlineActivity.jump(context, orderId)
                EventBus.getDefault().post(UpdateAllOrderListEvent())
            }
            listener.onClick(item.name)
        })
    }

    fun interface ClickListenerInterface {
        fun onClick(action: String)
    }

    companion object {
        const val ONLINE = "线上处理"
        const val SEND = "拆机发货"
    }
}
