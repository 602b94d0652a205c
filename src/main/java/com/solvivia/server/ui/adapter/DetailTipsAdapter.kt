/*
 * Binds label/value rows for a detail screen, each a SigningBean whose name is the label and whose
 * phone field is the value. convert first resets the value-copy button and its divider. It then
 * picks a layout and a click target from the row's label, and sends each click, with the row's
 * value, to the ItemClick set through setItemBtnClick. Every callback is made through a null-safe
 * call, so until a listener is set, clicks go nowhere.
 */
package com.solvivia.server.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.SigningBean
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * D07 工单详情 提示
 */
class DetailTipsAdapter : BaseQuickAdapter<SigningBean, BaseViewHolder>(R.layout.item_service_detail) {
    /**
     * Nullable receiver for all row buttons; setItemBtnClick replaces it, and with no listener set
     * the buttons still show but taps do nothing.
     */
    var mClicker: ItemClick? = null

    fun setItemBtnClick(listener: ItemClick) {
        mClicker = listener
    }

    /**
     * Rows are chosen by an exact match on item.name, including the trailing full-width colon. Any
     * other label falls to the else branch, which hides btnCopy. item.phone is the value
     * shown and the value passed to every callback.
     */
    override fun convert(helper: BaseViewHolder, item: SigningBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvValue = helper.getView<TextView>(R.id.tv_value)
        val btnCopy = helper.getView<TextView>(R.id.copy)
        val btnValueCopy = helper.getView<TextView>(R.id.copy_value)
        val lineTv = helper.getView<TextView>(R.id.tv_line)
        tvTitle.text = item.name
        tvValue.text = item.phone
        helper.setText(R.id.tv_value, item.phone)
        // The copy-value button and its divider are hidden unless a device-number row shows them,
        // because holders are recycled.
        btnValueCopy.visibility = View.GONE
        lineTv.visibility = View.GONE
        when {
            //原设备编号
            "原设备编号：" == item.name || "设备编号：" == item.name -> {
                // When the value is exactly the literal fourteen-zero string, the row shows text
                // only and binds no clicks; any other value, even an empty one, gets both buttons
                // and the divider.
                if ("00000000000000" == item.phone) {
                    btnCopy.visibility = View.GONE
                    btnValueCopy.visibility = View.GONE
                    lineTv.visibility = View.GONE
                } else {
                    btnCopy.text = "查看"
                    btnCopy.visibility = View.VISIBLE
                    btnValueCopy.visibility = View.VISIBLE
                    lineTv.visibility = View.VISIBLE
                    // throttleFirst lets the first tap in each one-second window through and drops
                    // the rest, so taps at 0 ms, 400 ms and 1200 ms give two watchClick calls, at
                    // 0 and 1200 ms.
                    RxView.clicks(btnCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        mClicker?.watchClick(item.phone)
                    }
                    RxView.clicks(btnValueCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        mClicker?.copyClick(item.phone)
                    }
                }
            }
            //原设备编号：不展示
            "原设备编号：不展示" == item.name -> {
                // The label is swapped for the plain one, and btnValueCopy and lineTv keep their
                // hidden reset state, so this row shows only the value.
                tvTitle.text = "原设备编号："
                btnCopy.visibility = View.GONE
            }
            //新设备编号
            "新设备编号：" == item.name -> {
                btnCopy.text = "查看"
                if ("00000000000000" == item.phone) {
                    btnCopy.visibility = View.GONE
                    btnValueCopy.visibility = View.GONE
                } else {
                    btnCopy.visibility = View.VISIBLE
                    btnValueCopy.visibility = View.VISIBLE
                    lineTv.visibility = View.VISIBLE
                }
                // These subscriptions sit outside the zero check, so they are made for both of its
                // outcomes; while a button is hidden it receives no taps.
                RxView.clicks(btnCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    mClicker?.watchNewClick(item.phone)
                }
                RxView.clicks(btnValueCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    mClicker?.copyClick(item.phone)
                }
            }
            //拆机物流
            "拆机物流：" == item.name -> {
                // Logistics and report rows use only btnCopy; the value-copy button and the
                // divider keep their hidden reset state.
                btnCopy.text = "查询"
                btnCopy.visibility = View.VISIBLE
                RxView.clicks(btnCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    mClicker?.qurryClick(item.phone)
                }
            }
            //服务报告：
            "服务报告：" == item.name -> {
                btnCopy.text = "查询"
                btnCopy.visibility = View.VISIBLE
                RxView.clicks(btnCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    mClicker?.reportDetail(item.phone)
                }
            }
            //新机物流：
            "新机物流：" == item.name -> {
                btnCopy.text = "查看"
                btnCopy.visibility = View.VISIBLE
                RxView.clicks(btnCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // Unlike the other buttons, this one passes on no value, so item.phone does
                    // not reach the listener for this row.
                    mClicker?.expressClick()
                }
            }
            else -> {
                btnCopy.visibility = View.GONE
            }
        }
    }


    /**
     * Callbacks for the row buttons: copyClick comes from both the original-number and new-number
     * rows, watchClick from the original or plain device-number row, watchNewClick from the
     * new-number row, qurryClick from the dismantle logistics row and reportDetail from the
     * service report row.
     */
    interface ItemClick {
        fun copyClick(value: String)
        fun watchClick(value: String)
        fun watchNewClick(value: String)

        fun qurryClick(value: String)
        fun expressClick()
        fun reportDetail(value: String)
    }
}
