/*
 * Shows a paged list of messages in one category, complaint reminders or system notices, chosen by
 * the "type" extra that jump puts in the intent. BaseActivity's hooks inflate the layout, read the
 * extra, set the title and isSystem, and build the list; onLoad then runs the first refresh. A
 * refresh (first load or pull-down) asks for page 1 and replaces the list, while scrolling to the
 * end calls listMessage with pageNum to append the next page. Each path turns off the other's
 * trigger until its own response arrives. Tapping an item marks it read, locally and on the
 * server, then opens a detail screen chosen from isSystem and the record's type.
 */
package com.solvivia.server.function.message

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityMessageDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.function.person.AuthenSuccessActivity
import com.solvivia.server.function.person.PersionRealFailActivity
import com.solvivia.server.function.person.PersionRealWaitingActivity
import com.solvivia.server.function.person.RealPersionNextActivity
import com.solvivia.server.function.replacement.ReplacementDetailActivity
import com.solvivia.server.http.bean.LoginData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.MessageListBean
import com.solvivia.server.http.response.Record
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.MessageCountUpdateEvent
import com.solvivia.server.ui.adapter.MessageDetailAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MessageDetailActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the "type" extra. Only the value "com" is tested; any other value selects system
     * notices.
     */
    private var type: String = ""
    /**
     * Next page that load-more asks for. A non-empty refresh sets it to 2, and each non-empty
     * appended page adds one: refresh gets page 1 and pageNum becomes 2, then a load-more with
     * records gets page 2 and pageNum becomes 3.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * 0 means complaints and 1 means system notices. It is sent as the "isSystem" request
     * parameter and read by the item click handler. It is only set in setActionBarTitle, so that
     * hook has to run before any list request.
     */
    private var isSystem: Int = 0
    private lateinit var binding: ActivityMessageDetailBinding
    private lateinit var mAdapter: MessageDetailAdapter

    companion object {
        /**
         * Starts this screen for one category. Pass "com" for complaint reminders; any other
         * string shows system notices.
         */
        fun jump(mContext: Activity, type: String) {
            val intent = Intent(mContext, MessageDetailActivity::class.java)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The extra set by jump must be present, because the !! throws when it is missing.
        type = intent.getStringExtra("type")!!
        mAdapter = MessageDetailAdapter(R.layout.item_message_list)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // The title and isSystem depend only on whether type equals "com".
        if ("com" == type) {
            title.text = "投诉提醒"
            isSystem = 0
        } else {
            title.text = "系统通知"
            isSystem = 1
        }
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        // Prepares the loading indicator that showLoading and stopLoading drive in every request
        // below.
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvDetail)
        mAdapter.setEnableLoadMore(true)
        // Swipe refresh is disabled while a page loads so a refresh cannot replace the list
        // mid-append. It is turned back on when listMessage's request returns.
        mAdapter.setOnLoadMoreListener({
            binding.srl.setEnabled(false)
            listMessage(pageNum)
        }, binding.rvDetail)
        binding.srl.setOnRefreshListener(this)
        binding.srl.setColorSchemeResources(R.color.color_FF5A00)

        // The clicked row's Record is read from the adapter's data at the clicked position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val record = adapter.data[position] as Record
            //标记已读
            if (!record.isRead) {
                // The row is flagged read and redrawn before readOneMessge reaches the server, so
                // it shows as read at once. Rows already read send no request.
                record.isRead = true
                mAdapter.notifyDataSetChanged()
                readOneMessge(record.id)
            }

            // For complaints, record.source is parsed as an integer id for the complaint detail
            // screen.
            if (isSystem == 0) {
                //投诉
                ComDetailActivity.jump(this, (record.source).toInt())
            } else {
                //系统

                if (1 == isSystem) {
                    // For system notices, the first letter of record.type picks the target: M
                    // opens order detail, A looks up the user's real-name status by userId, P
                    // opens replacement detail with the message id too, and W opens the repair
                    // order screen. Any other prefix opens nothing.
                    if (record.type.startsWith("M")) {
                        OrderDetailActivity.jumpWithId(this, (record.source).toInt())
                    } else if (record.type.startsWith("A")) {
                        getUserDetail(record.userId.toString())
                    } else if (record.type.startsWith("P")) {
                        //跳转至替换件页面
                        ReplacementDetailActivity.jump(this, (record.source).toInt(), record.id)
                    } else if (record.type.startsWith("W")) {
                        //跳转至工单详情
                        val intent = Intent(this, OrderDetailRepairNewActivity::class.java)
                        intent.putExtra("orderId", (record.source).toInt())
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        // The first load goes through the same path as a pull-down refresh.
        onRefresh()
    }

    /**
     * 根据id获取实名认证的信息
     */
    fun getUserDetail(userId: String) {
        // Fetches the user by id and routes to a real-name verification screen based on the
        // returned record.
        KRetrofitFactory.createService(Api::class.java).getUserDetailObs(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginData.User>?>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<LoginData.User>?) {
                    val user = t?.getData() as LoginData.User

                    // With no application, or with isReal false, the user is sent to the
                    // RealPersionActivity route. Otherwise status picks the screen: 0 waiting, 1
                    // success with the applicant's details, 2 failure, and any other value
                    // RealPersionNextActivity.
                    if (user.application != null) {
                        //0待实名 1审核成功 2审核失败
                        val status = user.application.status
                        //判断是否实名认证过
                        if (user.isReal) {
                            when (status) {
                                0 -> {
                                    PersionRealWaitingActivity.jump(this@MessageDetailActivity);
                                }

                                1 -> {
                                    AuthenSuccessActivity.jump(
                                        this@MessageDetailActivity,
                                        user.application.linkMan,
                                        user.application.phone,
                                        user.application.idCard,
                                        user.application.provinceName
                                    )
                                }

                                2 -> PersionRealFailActivity.jump(this@MessageDetailActivity)

                                else -> {
                                    RealPersionNextActivity.jump(this@MessageDetailActivity)
                                }
                            }
                        } else {
                            ARouter.getInstance()
                                .build("/functon/RealPersionActivity").navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/functon/RealPersionActivity").navigation()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<LoginData.User>?) {
                    toast(t?.message.toString())
                }

                // Every observer in this class gives "2" as its expire-login code, paired with its
                // onExpireLogin handler.
                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * 刷新数据
     */
    fun refushData() {
        // Always asks for page 1 whatever pageNum is, and replaces the adapter's data on success.
        val params = HashMap<String, Any>()
        val userInfo =
            LoginManager.getInstance().getUserInfo(this)
        params["userId"] = userInfo.id.toString()
        params["isSystem"] = isSystem
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        KRetrofitFactory.createService(Api::class.java).listMessageRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MessageListBean>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // On failure the spinner stops and load-more, turned off by refreshData, is
                    // turned back on. loadMoreComplete resets the load-more footer.
                    binding.srl.isRefreshing = false
                    mAdapter.setEnableLoadMore(true)
                    mAdapter.loadMoreComplete()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录");
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<MessageListBean>) {
                    // setNewData drops the old list, so a refresh never mixes old and new pages.
                    mAdapter.setNewData(t.data.records)
                    binding.srl.isRefreshing = false
                    mAdapter.setEnableLoadMore(true)
                    // A non-empty first page makes the next load-more ask for page 2. An empty one
                    // shows the empty view and calls loadMoreEnd, so no further page is requested.
                    if (t.data.records.isNotEmpty()) {
                        hideEmpty()
                        pageNum = 2
                        mAdapter.loadMoreComplete()
                    } else {
                        showEmpty(R.drawable.emptyview, "暂无数据")
                        mAdapter.loadMoreEnd()
                    }
                }

                // A code error stops the spinner and turns load-more back on, but keeps the
                // current list.
                override fun onCodeError(t: BaseAppEntity<MessageListBean>) {
                    toast(t.message)
                    binding.srl.isRefreshing = false
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * 列出消息
     * @param pageNo
     */
    fun listMessage(pageNo: Int) {
        // Builds the same parameters as refushData except pageNo, which comes from the caller,
        // normally pageNum.
        val params = HashMap<String, Any>()
        val userInfo =
            LoginManager.getInstance().getUserInfo(this)
        params["userId"] = userInfo.id.toString()
        params["isSystem"] = isSystem
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        KRetrofitFactory.createService(Api::class.java).listMessageRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MessageListBean>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.srl.isRefreshing = false
                    // Turns swipe refresh back on after the load-more listener turned it off.
                    binding.srl.isEnabled = true
                    mAdapter.loadMoreComplete()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录");
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<MessageListBean>) {
                    // addData appends the page. pageNum moves on only when records came back. An
                    // empty page leaves it unchanged and calls loadMoreEnd to stop paging.
                    mAdapter.addData(t.data.records)
                    binding.srl.isEnabled = true
                    if (t.data.records.isNotEmpty()) {
                        pageNum++
                        mAdapter.loadMoreComplete()
                        hideEmpty()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<MessageListBean>) {
                    toast(t.message)
                    binding.srl.isEnabled = true
                    // A code error reports the load-more as failed, while a transport failure in
                    // onFailure calls loadMoreComplete instead.
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * Called by SwipeRefreshLayout on pull-down and by onLoad for the first load.
     */
    override fun onRefresh() {
        refreshData()
    }

    private fun refreshData() {
        // Load-more is switched off during a refresh so a page request does not run against a list
        // about to be replaced. It is switched back on when refushData's request returns.
        mAdapter.setEnableLoadMore(false)
        // Shows the spinner when the refresh did not start from a gesture, as in the first load
        // from onLoad.
        if (!binding.srl.isRefreshing) {
            binding.srl.isRefreshing = true
        }
        refushData()
    }

    //标记单条消息已读
    fun readOneMessge(id: Int) {
        // The loading indicator shown here is hidden in stopLoadingInEnd.
        showLoading()
        val params = HashMap<String, Any>()
        params["id"] = id
        // Uses the requestApi callback service instead of the Rx path used by the list requests.
        val call = requestApi.getService().readOneMessge(params)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<Any>>("") {
            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any) {
                // Posts MessageCountUpdateEvent on EventBus only after the server accepts the read
                // mark.
                EventBus.getDefault().post(MessageCountUpdateEvent())
            }

            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }
}
