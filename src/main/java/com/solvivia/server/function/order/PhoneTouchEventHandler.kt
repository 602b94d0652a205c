/*
 * Touch handler for the floating window that dismisses it on every touch event, ignoring the view
 * and the event.
 */
package com.solvivia.server.function.order

import android.view.MotionEvent
import android.view.View
import com.lzf.easyfloat.EasyFloat
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object PhoneTouchEventHandler : Lambda<Unit>(2), Function2<View, MotionEvent, Unit> {

    override fun invoke(v: View, motionEvent: MotionEvent) {
        EasyFloat.dismiss()
    }
}
