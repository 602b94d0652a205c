/*
 * Function object that registers the floating window's touch callback, so any touch on the window
 * goes to PhoneTouchEventHandler.
 */
package com.solvivia.server.function.order

import com.lzf.easyfloat.interfaces.FloatCallbacks
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object PhoneCallbackRegistration : Lambda<Unit>(1), Function1<FloatCallbacks.Builder, Unit> {

    override fun invoke(registerCallback: FloatCallbacks.Builder) {
        registerCallback.touchEvent(PhoneTouchEventHandler::invoke)
    }
}
