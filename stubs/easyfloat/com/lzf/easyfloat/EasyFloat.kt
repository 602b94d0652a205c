/* Stand-in for EasyFloat 2.x (not served): shows a layout as a floating view at the top of the
 * current activity's window, above its other views, until EasyFloat.dismiss(). One float at a time.
 * Kotlin, as its callers use a receiver lambda (registerCallback) and named arguments. */
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

import java.lang.ref.WeakReference

class EasyFloat {
    companion object {
        private var current: WeakReference<View>? = null

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** Removes the float shown last, if any. */
        @JvmStatic
        fun dismiss() {
            val view = current?.get()
            current = null
            (view?.parent as? ViewGroup)?.removeView(view)
        }
    }

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var widthMatch = false
        private var heightMatch = false
        private var animator: OnFloatAnimator? = null
        private val callbacks = FloatCallbacks.Builder()

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null): Builder {
            this.layoutId = layoutId
            this.invokeView = invokeView
            return this
        }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false): Builder {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
            return this
        }

        /** The float always belongs to the current activity here. */
        fun setShowPattern(showPattern: ShowPattern) = this

        /** The float sits at the top and is not dragged here, so the side and drag options change nothing. */
        fun setSidePattern(sidePattern: SidePattern) = this

        fun setDragEnable(dragEnable: Boolean) = this

        fun setAnimator(animator: OnFloatAnimator?): Builder {
            this.animator = animator
            return this
        }

        fun registerCallback(block: FloatCallbacks.Builder.() -> Unit): Builder {
            callbacks.block()
            return this
        }

        fun show() {
            val activity = findActivity(context)
            dismiss()
            val container = object : FrameLayout(activity) {
                override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                    callbacks.onTouch(this, event)
                    return super.dispatchTouchEvent(event)
                }
            }
            val view = LayoutInflater.from(activity).inflate(layoutId, container, false)
            container.addView(view)
            val params = FrameLayout.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            (activity.window.decorView as ViewGroup).addView(container, params)
            current = WeakReference(container)
            invokeView?.invoke(view)
            container.bringToFront() // above popups the caller showed from invoke()
            animator?.enterAnim(container)?.start()
        }

        private fun findActivity(context: Context): Activity {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            throw IllegalStateException("A float needs an Activity context")
        }
    }
}
