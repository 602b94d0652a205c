/*
 * Counts down for OrderDetailActivity, showing the remaining whole seconds on each tick and a
 * fixed zero text at the end.
 */
package com.solvivia.server.function.order

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class FillDataCountDownTimer(
    private val activity: OrderDetailActivity,
    private val interval: Ref.LongRef,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, interval.element) {

    override fun onFinish() = activity.binding.residuContent.setText("0分0秒")

    override fun onTick(millisUntilFinished: Long) =
        activity.showResiduContent(millisUntilFinished / 1000)
}
