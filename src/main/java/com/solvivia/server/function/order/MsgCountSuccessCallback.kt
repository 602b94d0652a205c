package com.solvivia.server.function.order

import com.solvivia.server.rxbus.Event.SetMessageCountEvent
import com.solvivia.server.utils.BigDecimalUtil
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

/**
 * @description : 获取云端未读消息成功
 */

class MsgCountSuccessCallback(private val count: Int) : V2TIMValueCallback<Long> {

    override fun onSuccess(value: Long) {
        // The local count and the cloud value are added as strings, e.g. 3 and 5 post 8; on error
        // nothing is posted.
        EventBus.getDefault().post(SetMessageCountEvent(BigDecimalUtil.add(count.toString(), value.toString()).toInt()))
    }

    override fun onError(code: Int, desc: String) {
    }
}
