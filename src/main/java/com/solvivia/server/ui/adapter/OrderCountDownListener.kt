/*
 * Writes a live arrival countdown into one list row's tv_name text. Each tick splits the remaining
 * milliseconds into days, hours and minutes and shows them as HTML with the figures in green.
 * Finish and cancel both reset the text to zero hours and minutes.
 */
package com.solvivia.server.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class OrderCountDownListener(private val helper: BaseViewHolder) : OnCountDownTimerListener {
    override fun onTick(millisUntilFinished: Long) {
        // For example, 90,061,000 ms gives 90061 s, so minutes are 1501 % 60 = 1, hours 25 % 24 =
        // 1 and day 1, and the text reads 1天1小时1分. Leftover seconds are dropped.
        val second = millisUntilFinished / 1000
        val minter = second / 60 % 60
        val hour = second / 60 / 60 % 24
        val day = second / 60 / 60 / 24
        // Days appear only when at least one whole day remains. Hours are always shown, even when
        // zero.
        if (day > 0) {
            helper.setText(
                R.id.tv_name, Html.fromHtml(
                    "预计时间：<font color='#06C484'>"
                            + day + "天" + hour + "小时" + minter + "分</font>到达"
                )
            )
        } else {
            helper.setText(
                R.id.tv_name, Html.fromHtml(
                    "预计时间：<font color='#06C484'>"
                            + hour + "小时" + minter + "分</font>到达"
                )
            )
        }

    }

    override fun onFinish() {
        helper.setText(R.id.tv_name, Html.fromHtml("预计时间：<font color='#06C484'>00小时00分</font>到达"))
    }

    override fun onCancel() {
        // Unlike finish, cancel writes plain text, so the figures are not coloured.
        helper.setText(R.id.tv_name, "预计时间：00小时00分到达")
    }
}
