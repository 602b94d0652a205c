/*
 * Binds repair-order records into a list with two row layouts, picked by each record's item type 1
 * or 2, and runs a countdown timer per row where the order status calls for one. convert fills the
 * views of the row's layout. Type 1 rows count leftTime seconds down in statusContent, and type 2
 * rows count down to doorTime in tv_name through startOrderCountDown. Every timer started here is
 * stored in countMap, so a later bind of the same view or order can stop it and cancelAllTimer can
 * stop them all. Because rows are recycled, each bind first undoes styling and stops any timer
 * left on the reused views before it sets new ones.
 */
package com.solvivia.server.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The record list is held by the base adapter, which calls convert for each row it shows; countMap
 * is the only state this class adds.
 */
class SearchOrderResultAdapter(listData:MutableList<ListRepairData>?) : BaseMultiItemQuickAdapter<ListRepairData, BaseViewHolder>(
    listData
) {


    /**
     * Keys come from three sources: the statusContent view's hash for type 1 rows, the order id's
     * hash for type 2 rows, and the tv_name view's hash in startTime. SparseArray.put replaces an
     * existing entry without stopping its timer, so each path stops the stored timer under its key
     * before it puts a new one.
     */
    private var countMap: SparseArray<CountDownTimerSupport>

    init {
        // The base adapter picks the layout from each ListRepairData's item type; a record whose
        // type is neither 1 nor 2 gets no layout registered here.
        addItemType(1,R.layout.item_order_in_list)
        addItemType(2,R.layout.item_order_in_list_search)
        countMap = SparseArray<CountDownTimerSupport>()
    }

    /**
     * get is nullable and is mostly read with ?., but statuses 2 and 3 of type 1 use leftTime!!,
     * which throws if that value is null.
     */
    override fun convert(helper: BaseViewHolder, get: ListRepairData?) {
        when (helper.itemViewType) {
            1->{
                var title = helper.getView<TextView>(R.id.title)
                var status = helper.getView<TextView>(R.id.status)
                var type = helper.getView<TextView>(R.id.type)
                var type2 = helper.getView<TextView>(R.id.type2)
                var price = helper.getView<TextView>(R.id.price)
                var priceTip = helper.getView<TextView>(R.id.priceTip)
                var address = helper.getView<TextView>(R.id.address)
                var time = helper.getView<TextView>(R.id.time)
                var statusContent = helper.getView<TextView>(R.id.statusContent)
                var checkItemBg = helper.getView<LinearLayout>(R.id.checkItemBg)
                var tipsRecy = helper.getView<RecyclerView>(R.id.tipsRecy)
                var btn = helper.getView<TextView>(R.id.btn)
                var v_bottom = helper.getView<TextView>(R.id.v_bottom)
                // A new tips adapter is attached on every bind, so labels from the record the row
                // showed before are not carried over.
                val txtAdapter = ArrayTextOrderTipAdapter(mContext)
                tipsRecy.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                val spacingInPixels = ScreenUtils.dp2px(mContext, 2f)
                // A recycled RecyclerView keeps its decorations, so adding one only when none
                // exist stops the 2dp spacing from stacking on each rebind.
                if (tipsRecy.itemDecorationCount == 0) {
                    tipsRecy.addItemDecoration(RightItemDecoration(spacingInPixels))
                }
                tipsRecy.adapter = txtAdapter
                // The store name wins; without one the title falls back to city plus district.
                if (!TextUtils.isEmpty(get?.storeName)) {
                    title.text = get?.storeName
                } else {
                    var titleStr = get?.cityName + get?.districtName
                    title.text = titleStr
                }
                //价格判断
                price.text = mContext.getString(
                    R.string.price_adapter_char,
                    get?.highestAmount.toString()
                )
                address.text = mContext?.getString(
                    R.string.repair_address_adapter,
                    get?.cityName + get?.districtName + get?.addressName
                )
                time.text = mContext?.getString(
                    R.string.release_time_adapter, get?.reportTime
                )
                // The distance view is hidden when distanceName is empty, so a recycled row does
                // not show the previous record's distance.
                if (!TextUtils.isEmpty(get?.distanceName)) {
                    helper.setText(R.id.distance, "距离 " + get?.distanceName)
                    helper.getView<TextView>(R.id.distance).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.distance).visibility = View.GONE
                }
                //判断订单状态
                btn.visibility = View.GONE
                checkItemBg.visibility = View.GONE
                // btn and checkItemBg were hidden first, and the grey look of status 7 is undone
                // (the untouched address keeps the layout's colour and size), so a recycled row
                // does not keep the controls of the status it showed before.
                priceTip.visibility = View.VISIBLE
                price.setTextColor(address.textColors)
                price.setTextSize(TypedValue.COMPLEX_UNIT_PX, address.textSize)
                v_bottom.visibility = View.GONE
                title.setTextColor(address.textColors)
                status.background = null
                type.background = null
                type.setTextColor(address.textColors)
                type2.background = null
                type2.setTextColor(address.textColors)
                // This stops the timer tied to this statusContent view before the status switch,
                // so rows whose status starts no timer are not overwritten by a countdown from an
                // earlier record.
                countMap.get(statusContent.hashCode())?.stop()
                when (get?.status) {
                    1 -> {
                        btn.visibility = View.VISIBLE
                    }
                    2 -> {
                        checkItemBg.visibility = View.VISIBLE
                        //取消时间
                        countMap.get(statusContent.hashCode())?.stop()
                        // leftTime is read as seconds and turned into milliseconds; for example,
                        // 3725 becomes a 3,725,000 ms countdown with 1000 ms ticks. A value of
                        // zero or less starts no timer and shows the zero text.
                        val cancelTime: Long = get?.leftTime!!
                        if (cancelTime > 0) {
                            val cancel = CountDownTimerSupport(cancelTime * 1000, 1000)
                            cancel.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                                // Example: 3,725,000 ms gives second 3725, minute 62, hour 1,
                                // minuteOff 2 and secondOff 5, shown as 剩余1小时2分5秒. Hours are not
                                // wrapped at 24.
                                override fun onTick(millisUntilFinished: Long) {
                                    val second = millisUntilFinished / 1000
                                    val minute = second / 60
                                    val hour = minute / 60
                                    val minuteOff = minute % 60
                                    val secondOff = second % 60
                                    statusContent.text =
                                        "等待处理：剩余" + hour + "小时" + minuteOff + "分" + secondOff + "秒"
                                }

                                override fun onFinish() {
                                    statusContent.text = "等待处理：剩余0小时0分0秒"
                                }

                                override fun onCancel() {
                                    statusContent.text = "等待处理：剩余0小时0分0秒"
                                }
                            })
                            if (cancel.isStart) {
                                cancel.stop()
                                cancel.reset()
                            }
                            cancel.start()
                            // The timer is keyed by the statusContent view's hash, so the next
                            // bind of this same view finds it and stops it at the reset step
                            // above.
                            countMap.put(statusContent.hashCode(), cancel)
                        } else {
                            statusContent.text = "等待处理：剩余0小时0分0秒"
                        }
                    }
                    // Status 3 runs the same leftTime countdown as status 2, writing the same text
                    // into statusContent.
                    3 -> {
                        checkItemBg.visibility = View.VISIBLE
                        //预计到达
                        countMap.get(statusContent.hashCode())?.stop()
                        val arriveTime: Long = get?.leftTime!!
                        if (arriveTime > 0) {
                            val arriveEstimateTime =
                                CountDownTimerSupport(arriveTime * 1000, 1000)
                            arriveEstimateTime.setOnCountDownTimerListener(object :
                                OnCountDownTimerListener {
                                override fun onTick(millisUntilFinished: Long) {
                                    val second = millisUntilFinished / 1000
                                    val minute = second / 60
                                    val hour = minute / 60
                                    val minuteOff = minute % 60
                                    val secondOff = second % 60
                                    statusContent.text =
                                        "等待处理：剩余" + hour + "小时" + minuteOff + "分" + secondOff + "秒"
                                }

                                override fun onFinish() {
                                    statusContent.text = "等待处理：剩余0小时0分0秒"
                                }

                                override fun onCancel() {
                                    statusContent.text = "等待处理：剩余0小时0分0秒"
                                }
                            })
                            if (arriveEstimateTime.isStart) {
                                arriveEstimateTime.stop()
                                arriveEstimateTime.reset()
                            }
                            arriveEstimateTime.start()
                            countMap.put(statusContent.hashCode(), arriveEstimateTime)

                        } else {
                            statusContent.text = "等待处理：剩余0小时0分0秒"
                        }
                    }
                    4 -> {
                        checkItemBg.visibility = View.VISIBLE
                        // reportFaultStatus is compared as a string; any value other than "1" or
                        // "2", null included, shows the same text as "0".
                        when (get?.reportFaultStatus) {
                            "0" -> {
                                statusContent.text = "报告待审核";
                            }
                            "1" -> {
                                statusContent.text = "报告审核通过";
                            }
                            "2" -> {
                                statusContent.text = "报告审核不通过";
                            }
                            else -> {
                                statusContent.text = "报告待审核";
                            }
                        }

                    }
                    5 -> {
                        checkItemBg.visibility = View.VISIBLE
                        statusContent.text = "已审核"
                    }
                    // Status 7 greys the row: priceTip is hidden, price gets a fixed grey and a
                    // 16sp size, and title, status, type and type2 switch to grey drawables and
                    // colours. The reset block above undoes each of these changes for rows bound
                    // later.
                    7 -> {
                        priceTip.visibility = View.GONE
                        price.setTextColor(mContext.resources.getColor(R.color.color_9C9C9C))
                        price.setTextSize(16f)
                        if (7 == get?.status) {
                            price.text = "系统回收"
                        } else {
                            price.text = "已转交"
                        }
                        v_bottom.visibility = View.VISIBLE
                        title.setTextColor(mContext.getColor(R.color.color_CCCCCC))
                        status.setBackgroundResource(R.drawable.sendgrey)
                        type.setBackgroundResource(R.drawable.bg_grey_bound_order_state)
                        type.setTextColor(mContext.getColor(R.color.color_CCCCCC))
                        type2.setBackgroundResource(R.drawable.bg_grey_bound_order_state)
                        type2.setTextColor(mContext.getColor(R.color.color_CCCCCC))
                    }
                }
                //判断是否为抢单
                if (get?.dispatchType == "D01") {
                    // When dispatchType is "D01" the type tag is hidden and status shows
                    // dispatchTypeStr; otherwise status shows fixed text and the type tag carries
                    // dispatchTypeStr.
                    type.visibility = View.GONE
                    status.text = get?.dispatchTypeStr
                } else {
                    type.visibility = View.VISIBLE
                    status.text = "系统派发"
                    type.text = get?.dispatchTypeStr
                }
                //故障标签
                get?.labels?.let {
                    txtAdapter.setData(it)
                    txtAdapter.notifyDataSetChanged()
                }
                //故障类型，取第一个
                type2.visibility = View.GONE
                // This check reads type.visibility, so it must run after the dispatch block. type2
                // shows only when type is hidden and faultTypeStr has entries, and then only the
                // first entry is shown.
                if (!ValidateUtils.isListEmpty(get?.faultTypeStr) && type.visibility == View.GONE) {
                    type2.visibility = View.VISIBLE
                    type2.text = get?.faultTypeStr?.get(0)
                }
            }
            2->{
                (helper.getView<TextView>(R.id.tv_name).tag as? CountDownTimerSupport)?.stop()
                helper.setText(R.id.tv_faultdesc, get?.faultDesc)
                helper.setText(R.id.tv_price, get?.orderPrice)
                // Province, city, district and address are joined with no separator.
                helper.setText(R.id.tv_area, "维修地址：${get?.provinceName}${get?.cityName}${get?.districtName}${get?.addressName}")

                when(get?.status){
                    1->{//已派单
                        // Without doorTime the row shows the zero-time text and starts no timer.
                        if(TextUtils.isEmpty(get?.doorTime)){
                            helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
                        }else{
                            (countMap.get(get?.id.hashCode()) as? CountDownTimerSupport)?.stop()
                            // Only status 1 fills tv_distance, so type 2 rows with other statuses
                            // keep whatever text the layout or an earlier bind left there.
                            helper.setText(R.id.tv_distance, "距离${get?.distanceName}")
                            helper.setText(R.id.tv_name, "预计时间：${get?.doorTime}到达")
                            var diff: Long = 0
                            // Any parse failure, such as doorTime not matching the pattern, is
                            // swallowed, and tv_name keeps the doorTime text set just above.
                            try {
                                // The current time and doorTime are both parsed with this
                                // minute-precision pattern, so the difference is a whole number of
                                // minutes.
                                val sd = SimpleDateFormat("yyyy-MM-dd HH:mm")
                                val cl = Calendar.getInstance()
                                cl.time = sd.parse(DateUtil.getStringDate())
                                val c2 = Calendar.getInstance()
                                c2.time = sd.parse(get?.doorTime)
                                // Example: a doorTime 25 hours 1 minute after now gives diff
                                // 90,060,000 ms, which starts the countdown; a time now or in the
                                // past shows the zero text instead.
                                diff = c2.getTimeInMillis() - cl.getTimeInMillis()
                                if (diff > 0) {
                                    startOrderCountDown(diff, helper, get)
                                } else {
                                    helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
                                }
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                    // Status 2 follows the same doorTime countdown as status 1 but does not set
                    // tv_distance.
                    2->{//已转交
                        if(TextUtils.isEmpty(get?.doorTime)){
                            helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
                        }else {
                            (countMap.get(get?.id.hashCode()) as? CountDownTimerSupport)?.stop()
                            helper.setText(R.id.tv_name, "预计时间：${get?.doorTime}到达")
                            var diff: Long = 0
                            try {
                                val sd = SimpleDateFormat("yyyy-MM-dd HH:mm")
                                val cl = Calendar.getInstance()
                                cl.time = sd.parse(DateUtil.getStringDate())
                                val c2 = Calendar.getInstance()
                                c2.time = sd.parse(get?.doorTime)
                                diff = c2.getTimeInMillis() - cl.getTimeInMillis()
                                if (diff > 0) {
                                    startOrderCountDown(diff, helper, get)
                                } else {
                                    helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
                                }
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                    // Status 3 follows the same doorTime countdown as status 2.
                    3->{//待上门
                        if(TextUtils.isEmpty(get?.doorTime)){
                            helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
                        }else {
                            (countMap.get(get?.id.hashCode()) as? CountDownTimerSupport)?.stop()
                            helper.setText(R.id.tv_name, "预计时间：${get?.doorTime}到达")
                            var diff: Long = 0
                            try {
                                val sd = SimpleDateFormat("yyyy-MM-dd HH:mm")
                                val cl = Calendar.getInstance()
                                cl.time = sd.parse(DateUtil.getStringDate())
                                val c2 = Calendar.getInstance()
                                c2.time = sd.parse(get?.doorTime)
                                diff = c2.getTimeInMillis() - cl.getTimeInMillis()
                                if (diff > 0) {
                                    startOrderCountDown(diff, helper, get)
                                } else {
                                    helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
                                }
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                    // Statuses 4 and 5 only show a stored time string and start no timer; any
                    // earlier timer on this holder was already stopped by the tag check at the top
                    // of this branch.
                    4->{//已签到
                        helper.setText(R.id.tv_name, "上门时间：${get?.receiptTime} 到达")
                    }
                    5->{//已完成
                        helper.setText(R.id.tv_name, "完成时间：${get?.finishTime}")
                    }
                    else->{}
                }
            }
        }



    }


    /**
     * Counts diff milliseconds down in one-second ticks and writes the remaining days, hours and
     * minutes into this holder's tv_name. Callers must stop any earlier timer for the same order
     * and holder first, because this method only replaces the references to it.
     */
    private fun startOrderCountDown(
        diff: Long,
        helper: BaseViewHolder,
        get: ListRepairData?
    ) {
        val cancel = CountDownTimerSupport(diff, 1000)
        cancel.setOnCountDownTimerListener(object : OnCountDownTimerListener{
            // Example: 90,060,000 ms gives second 90060, minute 1501, hour 25, day 1, hourOff 1
            // and minuteOff 1, shown as 1天1小时1分到达; seconds are never shown.
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                val minute = second / 60  //全部分钟
                val hour = minute / 60 //全部小时
                val day = hour / 24 // 天差
                val hourOff = hour - day * 24
                val minuteOff = minute % 60
                // Under one day the day part is left out, so 59 minutes left shows 0小时59分.
                if (day > 0) {
                    helper.setText(R.id.tv_name, "预计时间："+day+"天"+hourOff+"小时"+minuteOff+"分到达")
                }else{
                    helper.setText(R.id.tv_name,"预计时间："+hourOff+"小时"+minuteOff+"分到达")
                }
            }

            // Finishing and being cancelled both leave the zero-time text.
            override fun onFinish() {
                helper.setText(R.id.tv_name,"预计时间：00小时00分到达")
            }

            override fun onCancel() {
                helper.setText(R.id.tv_name,"预计时间：00小时00分到达")
            }

        })
        if(cancel.isStart){
            cancel.stop()
            cancel.reset()
        }
        cancel.start()

        // The timer is saved twice: under the order id for binds of the same order, and as
        // tv_name's tag for the next bind of this holder, which may show a different order.
        countMap.put(get?.id.hashCode(), cancel)
        helper.getView<TextView>(R.id.tv_name).tag = cancel
    }


    /**
     * Counts down to a fixed time string rather than a record field, keyed by the tv_name view's
     * hash, and shows hours, minutes and seconds in tv_name. Any exception, from parsing or from
     * the views, is swallowed and leaves tv_name unchanged.
     */
    private fun startTime(
        helper: BaseViewHolder,
        get: ListRepairData?
    ) {
        try {
            var diff: Long = 0
            var timeSupport: CountDownTimerSupport? = null
            val sd = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val cl = Calendar.getInstance()
            cl.time = sd.parse(DateUtil.getStringDate())
            val c2 = Calendar.getInstance()
            c2.time = sd.parse("2022-03-2 15:00:00")
            diff = c2.getTimeInMillis() - cl.getTimeInMillis()
            if (diff > 0) {
                // The earlier timer stored for this tv_name view is stopped before a new one
                // replaces its entry.
                timeSupport = countMap.get(
                    helper.getView<TextView>(R.id.tv_name).hashCode()
                )
                timeSupport?.stop()
                timeSupport = CountDownTimerSupport(diff, 1000)
                timeSupport.setOnCountDownTimerListener(object :OnCountDownTimerListener{
                    override fun onTick(millisUntilFinished: Long) {

                        // Unlike startOrderCountDown, this text includes seconds and does not
                        // split out days.
                        val second = millisUntilFinished / 1000
                        val minute = second / 60  //全部分钟
                        val hour = minute / 60 //全部小时
                        val minuteOff = minute % 60
                        val secondOff = second % 60
                        helper.getView<TextView>(R.id.tv_name)
                            .setText(
                                "预计还剩 " + hour + "小时" + minuteOff + "分" + secondOff + "秒 到达"
                            )
                    }

                    override fun onFinish() {
                        helper.getView<TextView>(R.id.tv_name)
                            .setText("预计还剩 00小时00分00秒 到达")
                    }

                    override fun onCancel() {
                        helper.getView<TextView>(R.id.tv_name)
                            .setText("预计还剩 00小时00分00秒 到达")
                    }

                })
                if(timeSupport.isStart){
                    timeSupport.stop()
                    timeSupport.reset()
                }
                timeSupport.start()
                countMap.put(  helper.getView<TextView>(R.id.tv_name).hashCode(), timeSupport)
            }else{
                helper.getView<TextView>(R.id.tv_name)
                    .setText(
                        "预计还剩 00小时00分00秒 到达"
                    )
            }
        } catch (e: java.lang.Exception) {

        }
    }




    /**
     * 将毫秒数按 H小时:m分:s秒 格式化
     * @param second 毫秒数
     * @return 时:分:秒
     */
    fun getTime(second: Int?): String {
        // The value is formatted as a time of day, so it shows the hours, minutes and seconds of a
        // duration in milliseconds; 3,725,000 gives 1小时:2分:5秒.
        val format = SimpleDateFormat("H小时:m分:s秒")
        // GMT+0 makes a value of zero format as 0小时:0分:0秒 in every device zone; durations of 24
        // hours or more wrap back to the hour count of their last day.
        format.timeZone = TimeZone.getTimeZone("GMT+0:0")
        // format(Object) accepts a Number as epoch milliseconds; a null argument is neither a Date
        // nor a Number, so DateFormat throws IllegalArgumentException.
        return format.format(second)
    }

    /**
     * Stops every timer held in countMap and empties it, so no stored countdown keeps writing into
     * row views after this call.
     */
    @SuppressLint("NewApi")
    fun cancelAllTimer() {
        if (countMap == null) {
            return
        }
        var i: Int = 0
        val s = countMap!!.size()
        if (s != 0) {
            // The size is read once before the loop, and the map is not changed until the loop
            // ends, so each index stays valid.
            while (i < s) {
                (countMap!![countMap!!.keyAt(i)] as? CountDownTimerSupport)?.stop()
                i++
            }
            // After clear, a later bind starts with no stored timers and the stop calls before
            // each put find nothing.
            countMap.clear()
        }
    }

}
