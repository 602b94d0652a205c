/*
 * Binds order rows in two layouts, chosen by item type 1 or 2, and passes send and cancel taps to
 * a single ItemClick listener. Type 1 rows show a store or region title, a status label, the
 * address, the report time and a flow of tag chips. Type 2 rows show the fault description, price
 * and full address, plus a countdown to the door time. Countdown timers are kept in countMap,
 * keyed by the send button view's hash code, so a later bind of that view can stop its old timer.
 * cancelAllTimer stops every timer and empties the map.
 */
package com.solvivia.server.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.DataX
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.SpacesGridBottomItemDecoration
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class OrderManagerListQuickAdapter(data: List<DataX>) : BaseMultiItemQuickAdapter<DataX, BaseViewHolder>(data) {

    /**
     * Receives send and cancel taps. It stays null until setItemBtnClick is called, and until then
     * taps are ignored.
     */
    var mClicker: OrderManagerListQuickAdapter.ItemClick? = null
    /**
     * Filled by startOrderCountDown. It is read when a type 2 row is bound and when cancelAllTimer
     * runs.
     */
    private val countMap = SparseArray<CountDownTimerSupport>()
    init {
        // The item's type picks the layout: 1 uses this row layout, and 2 uses the newer one with
        // a countdown.
        addItemType(1, R.layout.item_order_manager_in_list)
        addItemType(2, R.layout.item_order_manager_in_list_new)
    }
    override fun convert(helper: BaseViewHolder, get: DataX?) {
        when (helper.itemViewType) {
            1 -> {
                val title = helper.getView<TextView>(R.id.title)
                val tvStatues = helper.getView<TextView>(R.id.tv_statues)
                val address = helper.getView<TextView>(R.id.address)
                val time = helper.getView<TextView>(R.id.time)
                val tipsRecy = helper.getView<RecyclerView>(R.id.tipsRecy)
                // A new chip adapter is created on every bind and attached below, so a row never
                // shows chips left from a previous bind.
                val adapter = TipsBrandGridAdapter()
                val status = helper.getView<TextView>(R.id.status)
                val tvLine = helper.getView<TextView>(R.id.tv_line)
                val llCancel = helper.getView<LinearLayoutCompat>(R.id.ll_cancel)
                val llSend = helper.getView<LinearLayoutCompat>(R.id.ll_send)
                tvLine.visibility = View.VISIBLE
                // The layout manager and the 12dp spacing are set only on the first bind of a
                // recycled view. Adding the decoration on every bind would stack the spacing.
                if (tipsRecy.layoutManager == null) {
                    tipsRecy.layoutManager = FlowLayoutManager()
                    tipsRecy.addItemDecoration(
                        SpacesGridBottomItemDecoration(
                            ScreenUtils.dp2px(
                                mContext,
                                12f
                            )
                        )
                    )
                }
                tipsRecy.adapter = adapter
                status.text = get?.dispatchTypeStr
                // A non-empty store name wins. Otherwise the city and district names are joined
                // with no separator.
                if (!TextUtils.isEmpty(get?.storeName)) {
                    title.text = get?.storeName
                } else {
                    title.text = "${get?.cityName}${get?.districtName}"
                }
                tvStatues.let {
                    // Only statuses 1 to 4 set a label. Any other status leaves whatever text this
                    // recycled view already had.
                    when (get?.status) {
                        1 -> {
                            it.text = "待接单"
                        }
                        2 -> {
                            it.text = "已接单"
                        }
                        3 -> {
                            it.text = "已到店"
                        }
                        4 -> {
                            it.text = "审核中"
                        }
                    }
                }
                address.text = mContext.getString(R.string.repair_address_adapter, get?.addressName)
                time.text = mContext.getString(R.string.release_time_adapter, get?.reportTime)
                // With no labels, the new chip adapter stays empty.
                if (get?.labels != null) {
                    adapter.setNewData(get?.labels!!)
                }
                // The send button is shown only to order managers. Clicks are throttled to one
                // event per second, which absorbs double taps.
                if (LoginManager.getInstance().orderManager) {
                    llSend.visibility = View.VISIBLE
                    RxView.clicks(llSend).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        if (mClicker != null) {
                            // layoutPosition is read at tap time, so the listener gets the row's
                            // current position, not its position at bind time.
                            mClicker!!.sendClick(get!!, helper.layoutPosition)
                        }
                    }
                } else {
                    llSend.visibility = View.GONE
                }
                // Cancel is enabled only when cancelStatus is exactly the string "1". A null item
                // or a missing field hides the button.
                if ("1" == get?.cancelStatus) {
                    RxView.clicks(llCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        if (mClicker != null) {
                            mClicker!!.cancelClick(get!!, helper.layoutPosition)
                        }
                    }
                    llCancel.visibility = View.VISIBLE
                } else {
                    llCancel.visibility = View.GONE
                }
            }
            2 -> {
                val tvLine = helper.getView<TextView>(R.id.tv_line)
                val llCancel = helper.getView<LinearLayoutCompat>(R.id.ll_cancel)
                val llSend = helper.getView<LinearLayoutCompat>(R.id.ll_send)
                if (LoginManager.getInstance().orderManager) {
                    llSend.visibility = View.VISIBLE
                    RxView.clicks(llSend).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        if (mClicker != null) {
                            mClicker!!.sendClick(get!!, helper.layoutPosition)
                        }
                    }
                } else {
                    llSend.visibility = View.GONE
                }
                // The new layout hides the divider line.
                tvLine.visibility = View.GONE
                helper.setText(R.id.tv_faultdesc, get?.faultDesc)
                helper.setText(R.id.tv_price,get?.orderPrice)
                helper.setText(R.id.tv_area, "维修地址：" + get?.provinceName + get?.cityName + get?.districtName + get?.addressName)
                if ("1" == get?.cancelStatus) {
                    RxView.clicks(llCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        if (mClicker != null) {
                            mClicker!!.cancelClick(get!!, helper.layoutPosition)
                        }
                    }
                    llCancel.visibility = View.VISIBLE
                } else {
                    llCancel.visibility = View.GONE
                }
                // One running timer per send button view. A timer left on this send view by an
                // earlier bind is stopped, so it no longer writes into this row.
                countMap[(helper.getView<LinearLayoutCompat>(R.id.ll_send)).hashCode()]?.stop()
                // With no door time there is nothing to count toward, so zero is shown and no
                // timer is started.
                if (TextUtils.isEmpty(get?.doorTime)) {
                    helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
                } else {
                    // A new timer is started for this order's door time.
                    try {
                        // Both times are parsed with the same minute-precision pattern, so the
                        // difference is whole minutes in milliseconds. For example, a door time 2
                        // hours 30 minutes ahead gives 9,000,000 ms.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val curDate = sdf.parse(DateUtil.getStringDate())
                        val mLong = sdf.parse(get?.doorTime).time - curDate.time
                        // A door time that is now or already past shows zero instead of starting a
                        // timer.
                        if (mLong > 0) {
                            startOrderCountDown(mLong, helper, get)
                        } else {
                            helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Starts a countdown that ticks once a second and whose listener writes into this holder's
     * tv_name. It is stored under the send view's hash code, so the next bind of that view, or
     * cancelAllTimer, can stop it.
     */
    private fun startOrderCountDown(
        mainLong: Long,
        helper: BaseViewHolder,
        get: DataX?
    ) {
        val timerSupport = CountDownTimerSupport(mainLong, 1000)
        timerSupport.setOnCountDownTimerListener(OrderCountDownListener(helper))
        timerSupport.start()
        countMap.put((helper.getView<LinearLayoutCompat>(R.id.ll_send)).hashCode(), timerSupport)
    }

    /**
     * DateFormat reads the number as milliseconds since the epoch, and the GMT zone keeps the
     * device offset out of the hours. For example, 3,723,000 gives 1小时:2分:3秒, and the hours wrap
     * after 23.
     */
    fun getTime(second: Int?): String {
        val sdf = SimpleDateFormat("H小时:m分:s秒")
        sdf.timeZone = TimeZone.getTimeZone("GMT+0:0")
        val hms = sdf.format(second)
        return hms
    }

    /**
     * Stops each stored timer, then empties the map. Later binds start and store new timers.
     */
    fun cancelAllTimer() {
        for (index in 0 until countMap.size()) {
            val countDownTimer: CountDownTimerSupport? = countMap.get(countMap.keyAt(index))
            countDownTimer?.stop()
        }
        countMap.clear()
    }

    /**
     * sendClick and cancelClick always receive a non-null item.
     */
    interface ItemClick {
        fun sendClick(get: DataX,position: Int)
        fun cancelClick(get: DataX,position: Int)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setItemBtnClick(listener: ItemClick) {
        mClicker = listener
    }
}
