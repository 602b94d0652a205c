package com.solvivia.server.function.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.FragmentMessageBinding
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.MsgCountSuccessCallback
import com.solvivia.server.http.bean.MessageCenterBean
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.rxbus.Event.MessageCountUpdateEvent
import com.solvivia.server.ui.adapter.MyConversationListAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 消息 tab: the evaluation and system message entries with their unread counts, mark all read,
 * and the IM conversations; the unread total goes to the tab badge.
 */
class MessageFragment : BaseFragment() {
    private var _binding: FragmentMessageBinding? = null
    private val binding get() = _binding!!

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        super.initControls()
        binding.tvTitle.text = "消息"
        binding.combg.conversationTitle.text = "评价消息"
        binding.sysbg.conversationTitle.text = "系统消息"
        RxView.clicks(binding.combg.root).throttleFirst(1, TimeUnit.SECONDS).subscribe { MessageDetailActivity.jump(mContext, "com") }
        RxView.clicks(binding.sysbg.root).throttleFirst(1, TimeUnit.SECONDS).subscribe { MessageDetailActivity.jump(mContext, "sys") }
        RxView.clicks(binding.tvAllRead).throttleFirst(1, TimeUnit.SECONDS).subscribe { requestAllRead() }
        val adapter = MyConversationListAdapter()
        binding.conversationLayout.conversationList.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, info ->
            val chatInfo = ChatInfo()
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            chatInfo.id = info.id
            chatInfo.chatName = info.title
            val intent = Intent(SolviviaApplication.instance(), ChatActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            SolviviaApplication.instance().startActivity(intent)
        }
        adapter.setOndeleteClickLisstener { _, info -> binding.conversationLayout.deleteConversation(info) }
    }

    override fun onLoad() {
        super.onLoad()
        requestMessageCenter()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) requestMessageCenter()
    }

    /**
     * 消息中心未读数: shown on the two entries, and with the IM unread total on the tab badge.
     */
    private fun requestMessageCenter() {
        val param: MutableMap<String, Any> = HashMap()
        param["userId"] = LoginManager.getInstance().getUserId(mContext)
        requestApi.service.messageCenter(param).enqueue(object : BaseRequestCallBack<CommonResponse<MessageCenterBean>>("MessageFragment") {
            override fun dealWithSuccess(result: Any?) {
                val data = (result as CommonResponse<*>).data as MessageCenterBean? ?: return
                _binding?.combg?.tvCount?.text = data.complaints.toString()
                _binding?.combg?.tvCount?.visibility = if (data.complaints > 0) View.VISIBLE else View.GONE
                _binding?.sysbg?.tvCount?.text = data.system.toString()
                _binding?.sysbg?.tvCount?.visibility = if (data.system > 0) View.VISIBLE else View.GONE
                V2TIMManager.getInstance().getTotalUnreadMessageCount(MsgCountSuccessCallback(data.complaints + data.system))
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }
        })
    }

    /**
     * 全部已读
     */
    private fun requestAllRead() {
        val param: MutableMap<String, Any> = HashMap()
        param["userId"] = LoginManager.getInstance().getUserId(mContext)
        requestApi.service.modAllRead(param).enqueue(object : BaseRequestCallBack<CommonResponse<Any>>("MessageFragment") {
            override fun dealWithSuccess(result: Any?) {
                requestMessageCenter()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageCountUpdateEvent) {
        requestMessageCenter()
    }

    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
        _binding = null
    }
}
