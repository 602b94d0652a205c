package com.solvivia.server.function.order

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.FloatCallbacks

object CameraPermissionFloatCallbacks : (FloatCallbacks.Builder) -> Unit {

    override fun invoke(builder: FloatCallbacks.Builder) {
        // Any touch event on the float view dismisses it, whatever its type.
        builder.touchEvent { view, motionEvent ->
            EasyFloat.dismiss()
        }
    }
}
