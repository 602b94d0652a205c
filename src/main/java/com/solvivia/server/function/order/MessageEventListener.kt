package com.solvivia.server.function.order

import com.solvivia.server.rxbus.Event.ShowFloatEvent
import com.solvivia.server.utils.MessageNotification
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import org.greenrobot.eventbus.EventBus

class MessageEventListener : IMEventListener() {
    override fun onNewMessage(msg: V2TIMMessage) {
        MessageNotification.getInstance().notify(msg)
        // Every new message is notified; only a sender whose nickname equals this text also posts
        // ShowFloatEvent.
        if ("小格助手" == msg.message.nickName) {
            //通知小格助手悬浮窗的到来
            EventBus.getDefault().post(ShowFloatEvent())
        }
    }
}
