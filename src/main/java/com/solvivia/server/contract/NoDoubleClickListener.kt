/*
 * Drops item clicks that come less than 1000 ms after the last accepted one. Accepted clicks go to
 * the wrapped listener, or to the view callback when none is wrapped.
 */
package com.solvivia.server.contract

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class NoDoubleClickListener(listener:BaseQuickAdapter.OnItemClickListener): BaseQuickAdapter.OnItemClickListener{

    private var delegateListener: BaseQuickAdapter.OnItemClickListener? =listener

    var last: Long = 0

    private var limit: Double = 1000.0



    private var listener: ((View?) -> Unit)?=null

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The first click always passes because last starts at 0.
        if (last > 0 && System.currentTimeMillis() - last < limit) {
            return
        }
        last = System.currentTimeMillis()
        if (delegateListener != null) {
            delegateListener!!.onItemClick(adapter, view, position)
            return
        }

        listener?.invoke(view)

    }
}
