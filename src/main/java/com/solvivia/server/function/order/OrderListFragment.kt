/*
 * Shows a paged list of repair orders for one status. A pull-to-refresh reloads page 1, and
 * reaching the end of the list loads and appends further pages. refushData replaces the adapter
 * data and sets pageNo to 2, and requestListRepair sends the current pageNo and then increments
 * it. NEW and ABNORMAL requests are filtered by the chosen province and city, while the other
 * statuses are filtered by the logged-in user's id. Each successful refresh also fetches order
 * counts and posts them on EventBus.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentOrderListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.http.bean.PageNoAndSizeData
import com.solvivia.server.http.bean.RepairNumberData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.TabSelect2Event
import com.solvivia.server.rxbus.Event.UpdateOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateTabCountEvent
import com.solvivia.server.ui.adapter.OrderListQuickAdapter
import com.solvivia.server.utils.LocationManager
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**   订单列表 fragment
 */
class OrderListFragment : BaseFragment() {
    /**
     * Cleared in doRecyle, after which the binding getter throws, so request callbacks that may
     * finish late use _binding?. instead.
     */
    private var _binding: FragmentOrderListBinding? = null
    private val binding get() = _binding!!

    private lateinit var mAdapter: OrderListQuickAdapter
    /**
     * Set only through newInstance and read when the view is created, so it must be set before
     * init runs. It picks the repairStatus sent, the request filters and the empty-list message.
     */
    private var state = RepairOrderStatus.NEW;
    /**
     * Serves both as the requested page size and as the test for whether another page may exist: a
     * result of 10 items means more may follow.
     */
    private val pageSize = 10
    /**
     * Next page number for load-more requests; a successful refresh loads page 1 and then sets
     * this to 2.
     */
    private var pageNo = 1

    // 维修单状态
    enum class RepairOrderStatus(val repairStatus: String) {
        NEW("new"),                     // 新任务
        PENDING("pending"),             // 待处理
        SUBMITTED("submitted"),         // 已提交
        REVIEWED("reviewed"),           // 已审核
        ABNORMAL("abnormal"),           // 异常
    }

    /**
     * The adapter gets the status string here, so a later change to state would not reach it.
     */
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderListBinding.inflate(inflater!!,container,false)
        mAdapter = OrderListQuickAdapter(state.repairStatus, ArrayList())
        return binding.root
    }

    /**
     * The hint can arrive before init has inflated the view, so refreshing waits until the binding
     * exists; initControls handles the case of already being visible at creation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && _binding != null) {
            refushData()
        }
    }

    /**
     * Registration is undone in doRecyle; onMessageEvent gives EventBus a subscriber method to
     * register.
     */
    override fun findControls(v: View?) {
        EventBus.getDefault().register(this)
        initLoading(v)
        initEmpty(v)
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()

        // The layout's own load-more is turned off and onLoadMore left empty, because paging is
        // driven by the adapter's load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE);
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                    //加载更多回调
                }
                override fun onRefreshing() {
                    //下拉刷新回调
                    mAdapter.setEnableLoadMore(false) //这里的作用是防止下拉刷新的时候还可以上拉加载
                    refushData()
                }
            })
        mAdapter.setEnableLoadMore(true);
        //上拉加载监听，加载时禁用下拉刷新
        val requestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
            binding.easylayout.setEnabled(false);
            requestListRepair()
        }
        mAdapter.setOnLoadMoreListener(requestLoadMoreListener, _binding?.recy);
        mAdapter.onItemClickListener = object: BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // The detail screen depends on dispatchType: "D09" opens
                // OrderDetailRepairNewActivity with an "orderId" extra, and any other value goes
                // through OrderDetailActivity.jumpWithId, which needs mContext to be an Activity.
                val data = adapter!!.data[position] as ListRepairData
                if ("D09" == data.dispatchType) {
                    val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                    intent.putExtra("orderId",  mAdapter.data[position].id)
                    startActivity(intent)
                } else {
                    OrderDetailActivity.jumpWithId(mContext as Activity, mAdapter.data[position].id)
                }
            }
        }
        if (userVisibleHint) {
            refushData()
        }
    }

    /**
     * Drops the view binding, stops event delivery and cancels the adapter's timers when the
     * fragment's view is recycled.
     */
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
        mAdapter.cancelAllTimer()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads page 1 and replaces the list, then fetches tab counts; the count request is skipped
     * when the location check below returns early.
     */
    fun refushData() {
        val currentChooseAddress = LocationManager.getCurrentChooseAddress(mContext)
        val map: MutableMap<String, Any?> = HashMap()
        // Only NEW and ABNORMAL need a location. Without a province or city, the code shows a
        // message, ends the refresh spinner, re-enables load-more and sends no request.
        if(state == RepairOrderStatus.NEW || state == RepairOrderStatus.ABNORMAL) {
            if(currentChooseAddress == null || TextUtils.isEmpty(currentChooseAddress!!.province)
                    || TextUtils.isEmpty(currentChooseAddress!!.city)) {
                stopLoading()
                showEmpty(R.drawable.emptyview, "未获取到您的位置信息，暂无相关数据")
                binding.easylayout.isRefreshing = false
                binding.easylayout.refreshComplete()
                mAdapter.setEnableLoadMore(true)
                return
            } else {
                map["provinceName"] = currentChooseAddress?.province
                map["cityName"] = currentChooseAddress?.city
            }
        }
        map["repairStatus"] = state.repairStatus
        // Always page 1 here regardless of pageNo, since this path rebuilds the list from the
        // start.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // Every status except NEW is limited to orders received by the current user.
        if(state != RepairOrderStatus.NEW) {
            val userId: String = LoginManager.getInstance().getUserId(mContext)
            map["receiptUserId"] = userId
        }
        KRetrofitFactory.createService(Api::class.java)
            .listRepairRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                // Ends both the page loading view and the pull-to-refresh spinner, whether the
                // request succeeded or failed.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    _binding?.easylayout?.isRefreshing = false
                    _binding?.easylayout?.refreshComplete()
                }
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                // Replaces the adapter data rather than appending, so the next load-more must ask
                // for page 2.
                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    val pageData = result.data as PageNoAndSizeData<ListRepairData>
                    val list = pageData.records
                    mAdapter.setNewData(list)
                    pageNo = 2
                    hideEmpty()
                    // The empty message depends on status: NEW and ABNORMAL use the default empty
                    // view, and PENDING, SUBMITTED and REVIEWED each get their own text.
                    if (list.isNullOrEmpty()) {
                        if (state == RepairOrderStatus.NEW || state == RepairOrderStatus.ABNORMAL) {
                            showEmptyView()
                        } else if (state == RepairOrderStatus.PENDING) {
                            showEmpty(R.drawable.emptyview, "暂无待处理单据")
                        } else if (state == RepairOrderStatus.SUBMITTED) {
                            showEmpty(R.drawable.emptyview, "暂无已提交单据")
                        } else if (state == RepairOrderStatus.REVIEWED) {
                            showEmpty(R.drawable.emptyview, "暂无已审核单据")
                        } else {
                            showEmpty(R.drawable.emptyview, "暂无相关数据")
                        }
                    } else if(list.size > pageSize - 1) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    toast(t.message.toString())
                }
                // This string is handed to ExBaseObserver, and onExpireLogin above opens the login
                // route.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
        repairNumber()
    }

    /**
     * Fetches order counts without any loading UI. It posts pending and submitted counts in
     * UpdateTabCountEvent and unpassCount in TabSelect2Event for other screens to show.
     */
    fun repairNumber() {
        KRetrofitFactory.createService(Api::class.java)
            .repairNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<RepairNumberData>>() {
                override fun onStart() {
                    super.onStart()
                }
                override fun hideLoading() {
                    super.hideLoading()
                }
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }
                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(result: BaseAppEntity<RepairNumberData>) {
                    EventBus.getDefault().post(
                        UpdateTabCountEvent(
                            result.data.pendingCount,
                            result.data.submittedCount
                        )
                    )
                    EventBus.getDefault().post(TabSelect2Event(result.data.unpassCount))
                }

                override fun onCodeError(t: BaseAppEntity<RepairNumberData>) {
                    toast(t.message.toString())
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Tapping the empty view's button retries the refresh; throttleFirst ignores further taps for
     * one second after an accepted one.
     */
    override fun setListener(v: View?) {
        super.setListener(v)
        // 点击空view
        RxView.clicks(binding.normalEmptyLayout.emptyBtn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                refushData()
            }
    }

    /**
     * Checks the total number of items already held. With 7 items, a refresh returned a short
     * page, so loading ends and refresh is re-enabled; with 10 items, page pageNo is requested.
     */
    fun requestListRepair() {
        if(mAdapter.data.size <= pageSize - 1) {
            mAdapter.loadMoreEnd()
            binding.easylayout.setEnabled(true);
            return
        }
        val currentChooseAddress = LocationManager.getCurrentChooseAddress(mContext)
        val map: MutableMap<String, Any?> = HashMap()
        // Unlike refushData, a missing location does not stop the request; the province and city
        // fields are simply left out.
        if(state == RepairOrderStatus.NEW || state == RepairOrderStatus.ABNORMAL) {
            currentChooseAddress?.let {
                map["provinceName"] = it.province
            }
            currentChooseAddress?.let {
                map["cityName"] = it.city
            }
        }
        map["repairStatus"] = state.repairStatus
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if(state != RepairOrderStatus.NEW) {
            map["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)
        }
        KRetrofitFactory.createService(Api::class.java)
            .listRepairRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                override fun onStart() {
                    super.onStart()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    _binding?.easylayout?.setEnabled(true);
                }
                // Marks the load as failed so the adapter can offer a retry; pageNo is not
                // advanced, so a retry asks for the same page.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.loadMoreFail()
                }
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                // A null records list is treated as empty. pageNo advances even for an empty page,
                // and loadMoreEnd then stops further requests.
                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    val pageData = result.data as PageNoAndSizeData<ListRepairData>
                    val list = pageData.records ?: arrayListOf()
                    pageNo++
                    mAdapter.addData(list)
                    if (list.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }
                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    toast(t.message.toString())
                    mAdapter.loadMoreFail()
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * No handling yet; the method exists so that the register call in findControls has a
     * subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderListEvent: UpdateOrderListEvent) {
    }

    companion object {
        private const val TAG = "OrderListFragment"

        /**
         * Sets state on the new instance before its view is created, which init depends on.
         */
        fun newInstance(status: RepairOrderStatus): OrderListFragment {
            val order = OrderListFragment()
            order.state = status
            return order
        }
    }
}
