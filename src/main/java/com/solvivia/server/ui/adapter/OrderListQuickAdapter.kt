/*
 * Binds repair orders into list rows, using one of two layouts chosen by each item's view type,
 * and passes button taps to a listener set through setItemBtnClick. Type 2 rows switch between
 * new, pending, submitted and finished panels by the order's numeric status, and may count down to
 * the visit time. Type 1 rows pick their status text by the adapter-wide orderState, and may count
 * down the time left to handle the order. Running countdowns are kept in countMap, keyed by the
 * hash of a view inside the row, so a rebind can stop the timer that was writing into that
 * recycled row before it starts a new one. cancelAllTimer stops and forgets every stored timer.
 */
package com.solvivia.server.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.ui.adapter.textadapter.ArrayTextOrderTipAdapter
import com.solvivia.server.ui.widgets.RightItemDecoration
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ValidateUtils
import com.jakewharton.rxbinding2.view.RxView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * orderState is fixed for the adapter's lifetime, so every type 1 row takes the same branch of the
 * orderState switch, and type 2 rows ignore it.
 */
class OrderListQuickAdapter(val orderState: String, data:MutableList<ListRepairData>?) :  BaseMultiItemQuickAdapter<ListRepairData, BaseViewHolder>(data) {
    /**
     * Holds at most one timer per key. A stopped timer stays in the map until put replaces it or
     * cancelAllTimer clears the whole map.
     */
    private val countMap: SparseArray<CountDownTimerSupport>

    init {
        // These numbers match the item types the data items report, so a row's layout comes from
        // its ListRepairData, not from its position.
        addItemType(1, R.layout.item_order_in_list)
        addItemType(2, R.layout.item_order_in_list_new)
        countMap = SparseArray()
    }

    /**
     * Runs on every bind, including when a recycled holder gets a new item, so any view state a
     * branch may change has to be set again here or it keeps the previous item's value.
     */
    override fun convert(helper: BaseViewHolder, get: ListRepairData?) {
        when (helper.itemViewType) {
            2-> {
                // At most one of these three panels is made visible per status, and status 5 hides
                // all three.
                val cc_new= helper.getView<ConstraintLayout>(R.id.cc_new)
                val cc_pending= helper.getView<ConstraintLayout>(R.id.cc_pending)
                val cc_submitted= helper.getView<ConstraintLayout>(R.id.cc_submitted)
                helper.setText(R.id.tv_faultdesc,get?.faultDesc)
                helper.setText(R.id.tv_price,get?.orderPrice)
                // The address parts are joined with no separator between them.
                helper.setText(R.id.tv_area,"维修地址："+get?.provinceName+get?.cityName+get?.districtName+get?.addressName)
                val status = get?.status
                // Stopping here, before the status switch, also ends a countdown left over from an
                // earlier item when this row now shows status 3, 4 or 5, which start no timer of
                // their own.
                countMap[helper.getView<TextView>(R.id.tv_distance).hashCode()]?.stop()
                if (status != null) {
                    when (status) {
                        1->{
                            cc_new.visibility=View.VISIBLE
                            cc_pending.visibility=View.GONE
                            cc_submitted.visibility=View.GONE
                            // Each bind subscribes again on the same button. throttleFirst passes
                            // the first tap and drops the rest within the next second, and
                            // layoutPosition is read at tap time, so the callback gets the row's
                            // current position.
                            RxView.clicks(helper.getView<TextView>(R.id.tv_btn_new))
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe{_ ->
                                    mClicker?.newClick(get!!,helper.layoutPosition)}
                            // Without a visit time, the arrival estimate reads zero hours and zero
                            // minutes and no timer starts.
                            if (TextUtils.isEmpty(get?.doorTime)) {
                                helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
                            } else {
                                // Looked up again after the stop above, so this pause and stop act
                                // on that same timer.
                                val mCountDownTimerSupport = countMap[helper.getView<TextView>(R.id.tv_distance).hashCode()]
                                if (mCountDownTimerSupport != null) {
                                    mCountDownTimerSupport.pause()
                                }
                                mCountDownTimerSupport?.stop()
                                // Only the new-order panel fills in the distance; status 2 leaves
                                // tv_distance as it was.
                                helper.setText(R.id.tv_distance,"直线距离"+get?.distanceName)
                                // Any parse exception is caught below, and then no countdown
                                // starts for this row.
                                try {
                                    // Both strings are parsed with the same minute-level pattern.
                                    // Example: a current time of 10:00 and a doorTime of 11:30 on
                                    // the same day give msec 5,400,000, a 90-minute countdown.
                                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                                    val curDate = sdf.parse(DateUtil.getStringDate())
                                    val doorTime = sdf.parse(get?.doorTime)
                                    val msec = doorTime.time - curDate.time
                                    // A visit time already reached, or equal to now, shows the
                                    // zero estimate instead of a countdown.
                                    if (msec > 0) {
                                        startOrderCountDown(msec, helper, get)
                                    } else {
                                        helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
                                    }
                                } catch (e: Exception) {
                                }
                            }

                        }
                        2->{
                            cc_new.visibility=View.GONE
                            cc_pending.visibility=View.VISIBLE
                            cc_submitted.visibility=View.GONE
                            // Status 2 rows wire both the pending action button and the phone
                            // area, each throttled like the new-order button.
                            RxView.clicks(helper.getView<TextView>(R.id.tv_btn_peding))
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe{ _ -> mClicker?.pedingClick(get!!,helper.layoutPosition) }
                            RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_phone))
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe{ _ -> mClicker?.phoneClick(get!!,helper.layoutPosition) }
                             // The same visit-time countdown as status 1, without refreshing the
                             // distance text.
                             if (TextUtils.isEmpty(get?.doorTime)) {
                                 helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
                             } else {
                                 val mCountDownTimerSupport = countMap[helper.getView<TextView>(R.id.tv_distance).hashCode()]
                                 if (mCountDownTimerSupport != null) {
                                     mCountDownTimerSupport.pause()
                                 }
                                 mCountDownTimerSupport?.stop()
                                 try {
                                     val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                                     val curDate = sdf.parse(DateUtil.getStringDate())
                                     val doorTime = sdf.parse(get?.doorTime)
                                     val msec = doorTime.time - curDate.time
                                     if (msec > 0) {
                                         startOrderCountDown(msec, helper, get)
                                     } else {
                                         helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
                                     }
                                 } catch (e: Exception) {
                                 }
                             }

                        }
                        3->{
                            cc_new.visibility=View.GONE
                            cc_pending.visibility=View.GONE
                            cc_submitted.visibility=View.VISIBLE
                            // Statuses 3 and 4 share the submitted panel and differ only in the
                            // button label and which callback a tap reaches.
                            helper.setText(R.id.tv_name,"上门时间："+get?.signInTime+" 到达")
                            val tv_btn_submitted=helper.getView<TextView>(R.id.tv_btn_submitted)
                            val tv_btn_code=helper.getView<TextView>(R.id.tv_btn_code)
                            tv_btn_submitted.text="维修报告"
                            // tv_btn_code is hidden in both submitted states.
                            tv_btn_code.visibility=View.GONE
                            RxView.clicks(tv_btn_submitted)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe{_ ->
                                    mClicker?.reportClick(get!!,helper.layoutPosition)}

                        }
                        4->{
                            cc_new.visibility=View.GONE
                            cc_pending.visibility=View.GONE
                            cc_submitted.visibility=View.VISIBLE
                            helper.setText(R.id.tv_name,"上门时间："+get?.signInTime+" 到达")
                            val tv_btn_submitted=helper.getView<TextView>(R.id.tv_btn_submitted)
                            val tv_btn_code=helper.getView<TextView>(R.id.tv_btn_code)
                            tv_btn_submitted.text="维修码"
                            tv_btn_code.visibility=View.GONE
                            RxView.clicks(tv_btn_submitted)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe{_ ->
                                    mClicker?.veirCodeClick(get!!,helper.layoutPosition)}

                        }
                        5->{
                            cc_new.visibility=View.GONE
                            cc_pending.visibility=View.GONE
                            cc_submitted.visibility=View.GONE
                            // Finished orders show only the completion time, and no button is
                            // wired.
                            helper.setText(R.id.tv_name,"完成时间："+get?.finishTime)
                        }
                    }
                }
            }
            // For type 1 rows, tipsRecy gets a new tip adapter and layout manager on every bind,
            // so labels from an earlier item never remain.
            1-> {

                val title: TextView = helper.getView(R.id.title)
                val status: TextView = helper.getView(R.id.status)
                val type: TextView = helper.getView(R.id.type)
                val type2: TextView = helper.getView(R.id.type2)
                val price: TextView = helper.getView(R.id.price)
                val priceTip: TextView = helper.getView(R.id.priceTip)
                val address: TextView = helper.getView(R.id.address)
                val time: TextView = helper.getView(R.id.time)
                val statusContent: TextView = helper.getView(R.id.statusContent)
                val checkItemBg: LinearLayout = helper.getView(R.id.checkItemBg)
                val tipsRecy: RecyclerView = helper.getView(R.id.tipsRecy)
                val btn: TextView = helper.getView(R.id.btn)
                val vBottom: TextView = helper.getView(R.id.v_bottom)
                val arrayAdapter: ArrayTextOrderTipAdapter = ArrayTextOrderTipAdapter(mContext)
                val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                tipsRecy.layoutManager = manager
                val spacingInPixels: Int = ScreenUtils.dp2px(mContext, 2f)
                // The count check keeps a recycled row from stacking one more spacing decoration
                // on each bind.
                if (tipsRecy.itemDecorationCount == 0) {
                    tipsRecy.addItemDecoration(RightItemDecoration(spacingInPixels))
                }
                tipsRecy.adapter = arrayAdapter
                // The store name is used when present; otherwise city and district make up the
                // title.
                if (!TextUtils.isEmpty(get?.storeName)) {
                    title.text = get?.storeName
                } else {
                    title.text = get?.cityName.toString() + get?.districtName
                }
                address.text = mContext.getString(R.string.repair_address_adapter, get?.cityName + get?.districtName + get?.addressName)
                time.text = mContext.getString(R.string.release_time_adapter, get?.reportTime)
                // An empty or null distance hides the view, so a recycled row does not show the
                // previous item's distance.
                if (!TextUtils.isEmpty(get?.distanceName)) {
                    helper.setText(R.id.distance, "距离 " + get?.distanceName)
                    helper.getView<TextView>(R.id.distance).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.distance).visibility = View.GONE
                }
                // Both are reset to hidden before the orderState switch. Only "new" shows btn, and
                // the other list states show checkItemBg as they need.
                btn.visibility = View.GONE
                checkItemBg.visibility = View.GONE
                // Stops the countdown that may still be writing into this statusContent from the
                // item this holder showed before.
                countMap[statusContent.hashCode()]?.stop()
                // Any orderState other than the five listed leaves btn and checkItemBg hidden and
                // statusContent untouched.
                when (orderState) {
                    "new" -> btn.visibility=View.VISIBLE
                    "pending" ->{
                        checkItemBg.visibility = View.VISIBLE
                        // Statuses outside 2 to 8 set no status text here.
                        when(get?.status){
                            7 ->{
                                checkItemBg.visibility = View.VISIBLE
                                statusContent.text = "系统回收"
                            }
                            8 ->{
                                checkItemBg.visibility = View.VISIBLE
                                statusContent.text = "已被取消"
                            }
                            6 ->{
                                checkItemBg.visibility = View.VISIBLE
                                statusContent.text = "已转交"
                            }
                            5 ->{
                                checkItemBg.visibility = View.VISIBLE
                                statusContent.text = "报告审核完成"
                            }
                            4 ->{
                                checkItemBg.visibility = View.VISIBLE
                                statusContent.text = "报告审核中"
                            }
                            3 ->{
                                checkItemBg.visibility = View.VISIBLE
                                statusContent.text = "等待提交报告"
                            }
                            2 ->{
                                val mCountDownTimerSupport = countMap[statusContent.hashCode()]
                                mCountDownTimerSupport?.stop()
                                // A remaining time of zero or less shows the zeroed text without
                                // starting a timer.
                                if(get!!.leftTime > 0){
                                    // leftTime is in seconds and is turned into milliseconds for a
                                    // one-second tick. Example: leftTime 3725 gives 3,725,000 ms,
                                    // and the first tick shows 1 hour 2 minutes 5 seconds, since
                                    // 3725 s is 62 minutes and 5 seconds.
                                    val  remainWarnTime:Long = get.leftTime * 1000
                                    val  cd = CountDownTimerSupport(remainWarnTime, 1000)
                                    cd.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                                        override fun onTick(l: Long) {
                                            val leaveTime: Long = l / 1000
                                            val leaveMins: Long = leaveTime / 60
                                            // Hours are not split into days here, so a 30-hour
                                            // wait shows as 30 hours.
                                            val hour: Long = leaveMins / 60
                                            val minute: Long = leaveMins % 60
                                            val second: Long = leaveTime % 60
                                            statusContent.text = "等待处理：剩余" + hour + "小时" + minute + "分" + second + "秒"
                                        }

                                        override fun onFinish() {
                                            statusContent.text = "等待处理：剩余0小时0分0秒"
                                        }

                                        override fun onCancel() {
                                            statusContent.text = "等待处理：剩余0小时0分0秒"
                                        }
                                    })
                                    if (cd.isStart) {
                                        cd.stop()
                                        cd.reset()
                                    }
                                    cd.start()
                                    // Stored under statusContent's hash, the key that the stop
                                    // near the start of this row's next bind looks up.
                                    countMap.put(statusContent.hashCode(), cd)

                                }else{
                                    statusContent.text ="等待处理：剩余0小时0分0秒"
                                }
                            }
                        }

                    }
                    "submitted"->{
                        checkItemBg.visibility = View.VISIBLE
                        // reportFaultStatus is compared as a string, and null or any other code
                        // falls to the waiting-for-report text.
                        when(get?.reportFaultStatus){
                            "0"->{
                                statusContent.text = "报告待审核"
                            }
                            "1"->{
                                statusContent.text = "报告审核完成"
                            }
                            "2"->{
                                statusContent.text = "报告审批驳回-重新提交报告"
                            }
                            else ->{
                                statusContent.text = "等待提交报告"
                            }
                        }
                    }
                    "reviewing"->{
                        checkItemBg.visibility = View.VISIBLE
                        // Uses the same mapping as the submitted list.
                        when(get?.reportFaultStatus){
                            "0"->{
                                statusContent.text = "报告待审核"
                            }
                            "1"->{
                                statusContent.text = "报告审核完成"
                            }
                            "2"->{
                                statusContent.text = "报告审批驳回-重新提交报告"
                            }
                            else ->{
                                statusContent.text = "等待提交报告"
                            }
                        }

                    }
                    "abnormal"->{
                        // In the abnormal list, the price view carries the outcome: status 7 reads
                        // as system recovery and every other status as transferred.
                        when (get?.status) {
                            7->{
                                price.text = "系统回收"
                            }
                            else ->{
                                price.text = "已转交"
                            }
                        }
                        vBottom.visibility = View.VISIBLE
                        // Because orderState is fixed per adapter, every type 1 row of an abnormal
                        // list gets this grey styling.
                        title.setTextColor(mContext.resources.getColor(R.color.color_CCCCCC))
                        status.setBackgroundResource(R.drawable.sendgrey)
                        type.setBackgroundResource(R.drawable.bg_grey_bound_order_state)
                        type.setTextColor(mContext.resources.getColor(R.color.color_CCCCCC))
                        type2.setBackgroundResource(R.drawable.bg_grey_bound_order_state)
                        type2.setTextColor(mContext.resources.getColor(R.color.color_CCCCCC))
                    }
                }
                // For "D01", the dispatch type text goes into the status badge and the type badge
                // hides. Any other value, null included, keeps the fixed system-dispatch badge and
                // shows the dispatch text in type.
                if (get?.dispatchType == "D01") {
                    type.visibility = View.GONE
                    status.text = get?.dispatchTypeStr
                } else {
                    type.visibility = View.VISIBLE
                    status.text = "系统派发"
                    type.text = get?.dispatchTypeStr
                }
                // When labels are null, the freshly created tip adapter stays empty.
                val labels = get?.labels
                if (null != labels) {
                    arrayAdapter.setData(labels)
                    arrayAdapter.notifyDataSetChanged()
                }
                type2.visibility = View.GONE
                // type2 shows only the first fault type, and only when type is hidden, which in
                // this method happens only for dispatch type "D01".
                if (!ValidateUtils.isListEmpty(get?.faultTypeStr) && type.visibility == View.GONE) {
                    type2.visibility = View.VISIBLE
                    type2.text = get?.faultTypeStr?.get(0)
                }
            }
        }
    }

     /**
      * Counts msec down in one-second steps, writes the arrival estimate into this holder's
      * tv_name, and stores the timer under tv_distance's hash so the next bind of the same row can
      * stop it. Example: 93,780,000 ms left is 93,780 s, 1563 minutes and 26 whole hours, which
      * shows as 1 day 2 hours 3 minutes; seconds are dropped.
      */
     private fun startOrderCountDown(msec: Long, helper:BaseViewHolder, get: ListRepairData?) {
        val cd = CountDownTimerSupport(msec, 1000)
        cd.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(l: Long) {
                val leaveTime: Long = l / 1000
                val leaveMins: Long = leaveTime / 60
                val hoursTotal: Long = leaveMins / 60
                val days: Long = hoursTotal / 24
                val hour: Long = hoursTotal - days * 24
                val minute: Long = leaveMins % 60
                // Days appear only when at least 24 hours remain; otherwise only hours and minutes
                // are shown.
                if (days > 0) {
                    helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>" + days + "天" + hour + "小时" + minute+"分" + "</font>到达"))
                } else {
                    helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>" + hour + "小时" + minute+"分" + "</font>到达"))
                }
            }

            override fun onFinish() {
                helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
            }

            // Unlike onFinish, the cancel text is set as plain text without the green highlight.
            override fun onCancel() {
                helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
            }
        })
        cd.start()
         // put replaces any earlier timer under this key, which the caller has already stopped.
         countMap.put(helper.getView<TextView>(R.id.tv_distance).hashCode(), cd)

    }

    /**
     * The field is public, so it may also be assigned directly. While it is null, taps reach no
     * one.
     */
    var mClicker: ItemClick? = null

    /**
     * Each callback receives the bound item and the row's layout position at the moment of the
     * tap.
     */
    interface ItemClick {
        fun newClick(get: ListRepairData, position: Int)
        fun phoneClick(get: ListRepairData, position: Int)
        fun pedingClick(get: ListRepairData, position: Int)
        fun reportClick(get: ListRepairData, position: Int)
        fun veirCodeClick(get: ListRepairData, position: Int)
    }

    /**
     * The seconds are turned into milliseconds since the epoch; null counts as 0. Zone GMT+0 keeps
     * the local offset out, so the fields are that instant's time of day and hours wrap at 24.
     */
    fun getTime(second: Int?): String {
        val formatter = SimpleDateFormat("H小时:m分:s秒")
        /**设置时区**/
        formatter.timeZone = TimeZone.getTimeZone("GMT+0:0")
        // Example: 3725 seconds formats as "1小时:2分:5秒", while 90000 seconds (25 hours) formats as
        // "1小时:0分:0秒".
        val hms = formatter.format((second ?: 0) * 1000L)
        return hms
    }

    /**
     * Stops every stored timer and then empties the map, so later binds find no old timer under
     * any key.
     */
    fun cancelAllTimer() {
        var i = 0
        // The size is read once. None of the listeners in this class modify the map while the loop
        // runs.
        val length = countMap.size()
        while (i < length) {
            val mCountDownTimerSupport = countMap[countMap.keyAt(i)]
            if (mCountDownTimerSupport != null) {
                mCountDownTimerSupport.stop()
            }
            i++
        }
        countMap.clear()
    }

    /**
     * Replaces any earlier listener. Rows bound earlier use the new one too, since their tap
     * handlers read mClicker only when clicked.
     */
    fun setItemBtnClick(listener: ItemClick) {
        this.mClicker = listener
    }
}
