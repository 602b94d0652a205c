/*
 * Binds one entry of a parcel tracking timeline into a recycled row. It picks an icon from the
 * status text, splits the time string into a date and a clock part, and fills in the status and
 * detail text. Styling depends on the row's place in the list: the first entry is drawn in orange,
 * and the last one shows the end icon with no bottom connector. Colors are read from the
 * application-wide resources through SolviviaApplication, not from the passed context.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.ExpressinfoData

class ScheduleQuickAdapter(val mContext:Context) :
    BaseQuickAdapter<ExpressinfoData, BaseViewHolder>(R.layout.item_repair_shedule_in_list) {

    override fun convert(helper: BaseViewHolder, item: ExpressinfoData?) {
        val icon = helper.getView<ImageView>(R.id.icon)
        helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val date = helper.getView<TextView>(R.id.date)
        val time = helper.getView<TextView>(R.id.time)
        val status = helper.getView<TextView>(R.id.status)
        val content = helper.getView<TextView>(R.id.content)
        val position = helper.adapterPosition
        // The line visibility, the icon background and the text colors are reset on every bind
        // because holders are recycled. Without this, a holder reused from the first or last row
        // would keep orange text, a hidden line or the end icon background.
        bottomLine.visibility = View.VISIBLE
        icon.background = null
        date.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.global_color_common_black_222222))
        time.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_6E695F))
        // With five entries, position 4 is the last one. With a single entry, position 0 is both
        // first and last, so both branches below apply to it.
        if (position == itemCount - 1) {
            bottomLine.visibility = View.GONE
            icon.setBackgroundResource(R.drawable.process_end_icon)
        }
        if (position == 0) {
            date.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_FF5A00))
            time.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_FF5A00))
        }
        // Several statuses share one icon, such as the four problem statuses and both delivered
        // forms. A status not listed here, or a null item, leaves the image as it was.
        when (item?.status) {

            "收件人拒签" -> {
                icon.setImageResource(R.drawable.yichang)
            }
            "在途" -> {
                icon.setImageResource(R.drawable.zaitu)
            }
            "揽收" -> {
                icon.setImageResource(R.drawable.lanshou)
            }
            "派件" -> {
                icon.setImageResource(R.drawable.paisong)
            }
            "疑难" -> {
                icon.setImageResource(R.drawable.yichang)
            }
            "签收" -> {

                icon.setImageResource(R.drawable.round_button_choose_solide)
            }
            "退回" -> {

                icon.setImageResource(R.drawable.yichang)
            }
            "退签" -> {

                icon.setImageResource(R.drawable.yichang)
            }
            "已签收" -> {

                icon.setImageResource(R.drawable.round_button_choose_solide)
            }
            "派送中" -> {

                icon.setImageResource(R.drawable.paisong)
            }
            "运输中" -> {

                icon.setImageResource(R.drawable.zaitu)
            }
            "快递异常" -> {

                icon.setImageResource(R.drawable.yichang)
            }
            "收货地址" -> {

                icon.setImageResource(R.drawable.shou)
            }
            "清关异常" -> {

                icon.setImageResource(R.drawable.yichang)
            }
            else -> {

            }
        }
        // The time is split on spaces into a date part and a clock part. Both reads below expect
        // at least two parts, with a date part of at least five characters. A null item or time
        // leaves both views empty.
        val timeString = item?.time?.split(" ")
        // date part is shown as its last five characters (MM-dd)
        val dateStr = timeString?.get(0)?.run {
            substring(length - 5, length)
        }
        date.text = dateStr
        // Only the first five characters of the clock part are kept, so 14:32:10 is shown as
        // 14:32.
        val timeString2 = timeString?.get(1)?.substring(0, 5)
        time.text = timeString2
        content.text = item?.context
        status.text = item?.status
    }
}
