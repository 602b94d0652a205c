/*
 * Builds a styled year and month picker with the pickerview library. The caller supplies the
 * selection listener and must show the returned view itself; nothing is kept between calls.
 */
package com.solvivia.server.utils

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.solvivia.server.R
import java.util.Calendar

class PickerViewUtils {
    companion object {
        fun initTimePicker(mContext: Context, onTimeSelectListener: OnTimeSelectListener):TimePickerView{
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // Calendar months start at 0 and day 0 rolls back one day under lenient handling, so
            // this gives 31 December 2019, at the current time of day.
            endDate.set(2020,0,0)
            val selectedDate = Calendar.getInstance()

             val pvTime = TimePickerBuilder(mContext, onTimeSelectListener)
                .setCancelText(mContext.getString(R.string.pickerview_cancel))
                .setSubmitText(mContext.getString(R.string.pickerview_submit))
                .setTitleSize(16)
                .setSubCalSize(16)
                .setContentTextSize(20)
                .setDividerColor(mContext.resources.getColor(R.color.color_EFF1EF))
                .setTextColorCenter(mContext.resources.getColor(R.color.black))
                .setLineSpacingMultiplier(1.6f)
                .setTitleBgColor(mContext.resources.getColor(R.color.white))
                .setBgColor(mContext.resources.getColor(R.color.white))
                .setSubmitColor(mContext.resources.getColor(R.color.color_FF5A00))
                .setCancelColor(mContext.resources.getColor(R.color.color_222222))
                .setDate(startDate)
                .setRangDate(endDate,selectedDate)
                .setLineSpacingMultiplier(2.0f)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 40, 0, 0, 0)
            // Returns the built picker without showing it.
            return pvTime.build()
        }
    }
}
