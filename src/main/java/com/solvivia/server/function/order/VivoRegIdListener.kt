package com.solvivia.server.function.order

import android.text.TextUtils
import com.vivo.push.listener.IPushQueryActionListener
import kotlin.jvm.internal.Ref

class VivoRegIdListener(private val regId: Ref.ObjectRef<String>, private val fragment: OrderPagerFragment) : IPushQueryActionListener {
    override fun onSuccess(token: String?) {
        // regId is written only for a non-empty token; a null or empty token shows the same toast
        // as onFail.
        if (!TextUtils.isEmpty(token)) {
            regId.element = token!!
        } else {
            fragment.toast("vivo推送获取token失败！")
        }
    }

    override fun onFail(p0: Int?) {
        fragment.toast("vivo推送获取token失败！")
    }
}
