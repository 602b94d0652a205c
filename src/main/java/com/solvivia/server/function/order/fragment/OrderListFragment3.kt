/*
 * Shows a paged list of repair orders for the logged-in user, filtered by the status in `state`
 * and loaded from `listRepairRx`. Pull-to-refresh, the empty-view button, `onLoad` and both
 * EventBus events call `refushData`, which reloads page 1 and sets `pageNo` to 2. The adapter's
 * load-more callback calls `requestListRepair`, which fetches page `pageNo` and then advances it.
 * Item buttons open the report editor or a code dialog; `checkMaintenanceCode` sends the entered
 * code and reloads the list on success. The binding and the EventBus registration are valid only
 * from `init`/`findControls` until `doRecyle`.
 */
package com.solvivia.server.function.order.fragment

import android.app.Dialog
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
import com.solvivia.server.contract.NoDoubleClickListener
import com.solvivia.server.databinding.FragmentOrderListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.function.order.dialog.IncomeCodeDialog
import com.solvivia.server.function.report.EditRepairReportActivity
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.http.bean.PageNoAndSizeData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderListEvent
import com.solvivia.server.ui.adapter.OrderListQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment3 : BaseFragment() {
    private var _binding: FragmentOrderListBinding? = null
    /**
     * Throws once `doRecyle` has set `_binding` to null, so the network callbacks below use
     * `_binding?.` instead.
     */
    private val mBinding get() = _binding!!
    private lateinit var mAdapter: OrderListQuickAdapter
    /**
     * Sent as `repairStatus` on every list request, handed to the adapter, and matched against
     * `UpdateOrderListEvent.state`.
     */
    private var state:String = "submitted"

    private val pageSize = 10    // 列表分页
    /**
     * Next page that load-more will request; a refresh loads page 1 and resets this to 2.
     */
    private var pageNo: Int = 1  // 列表分页
    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        // The adapter is built here because `initControls` wires listeners onto it and `doRecyle`
        // cancels its timers.
        mAdapter = OrderListQuickAdapter(state, arrayListOf())
        return mBinding.root
    }

    override fun findControls(v: View) {
        // Paired with the unregister in `doRecyle`; without it neither `onMessageEvent` handler
        // receives events.
        EventBus.getDefault().register(this)
        initLoading(v)
        initEmpty(v)
    }

    override fun initControls() {
        super.initControls()

        mBinding.recy.layoutManager = LinearLayoutManager(mContext)
        mBinding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
            //设置是否支持上拉加载
        mBinding.easylayout.setLoadMoreModel(LoadModel.NONE)
        mBinding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more stays off during a refresh; the refresh's `onSuccess` turns it back on
                // only when a full page arrives.
                mAdapter.setEnableLoadMore(false)// 刷新时不加载更多
                refushData()
            }
        })

        // 开始监听上拉加载回调事件
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh is blocked while a page loads, so the two requests cannot overlap.
            // It is re-enabled by `requestListRepair`'s early return or by its `hideLoading`.
            mBinding.easylayout.setEnabled(false);// 禁用下拉刷新
            requestListRepair()
        }, _binding?.recy)

        // Items whose `dispatchType` is "D09" open `OrderDetailRepairNewActivity` with an
        // "orderId" extra; all others go through `OrderDetailActivity.jumpWithId`.
        mAdapter.setOnItemClickListener(NoDoubleClickListener { adapter, view, position ->
            if ("D09" == (adapter!!.data[position] as ListRepairData).dispatchType) {
                val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", (mAdapter.data[position] as ListRepairData).id)
                startActivity(intent)
            } else {
                OrderDetailActivity.jumpWithId(mContext, (mAdapter.data[position] as ListRepairData).id)
            }
        })
        mAdapter.setItemBtnClick(object : OrderListQuickAdapter.ItemClick {
            override fun reportClick(get: ListRepairData, position: Int) {
                EditRepairReportActivity.jump(mContext,get.id)
            }

            override fun pedingClick(get: ListRepairData, position: Int) {

            }

            override fun phoneClick(get: ListRepairData, position: Int) {

            }

            override fun newClick(get: ListRepairData, position: Int) {
            }

            override fun veirCodeClick(get: ListRepairData, position: Int) {
                IncomeCodeDialog.Builder(mContext)
                    .setOnConfirmListener(object : IncomeCodeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog, coVerificationCode: String) {
                            // Only empty or shorter-than-4 input is rejected. For example, "123"
                            // shows the toast, while "1234" and "12345" are both sent for
                            // checking.
                            if (TextUtils.isEmpty(coVerificationCode) || coVerificationCode.length < 4) {
                                toast("请输入4位维修码")
                                return
                            } else {
                                checkMaintenanceCode(coVerificationCode, get.id)
                            }
                        }
                    }).create().show()
            }
        })
    }

    override fun doRecyle() {
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
        // Stops any timers the adapter started, after the binding and the event subscription are
        // released.
        mAdapter.cancelAllTimer()
    }

    /**
     * Always requests page 1 and replaces the adapter contents. This is the single reload path for
     * refresh, retry, the events and a successful code check.
     */
    fun refushData() {

        val params: MutableMap<String, Any> = HashMap()
        params["repairStatus"] = state
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        // Limits the list to orders tied to the user id that `LoginManager` holds.
        params["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)

        KRetrofitFactory.createService(Api::class.java)
            .listRepairRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Both pull-to-refresh calls run when the request ends, so the spinner stops
                    // whether the request succeeded or failed.
                    _binding?.easylayout?.setRefreshing(false)// 关闭下拉刷新动画
                    _binding?.easylayout?.refreshComplete()
                }

                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>?>) {

                    val list = result.data!!.records
                    // `setNewData` drops every previously loaded page.
                    mAdapter.setNewData(list)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo = 2
                    hideEmpty()


                    if (list.isNullOrEmpty()) {
                        showEmptyView()
                    } else if (list!!.size > pageSize - 1) {
                        mAdapter.setEnableLoadMore(true)// 列表可以加载更多
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>?>) {
                    toast(t.message.toString())
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    // Sends the user to the login screen through the ARouter path when the
                    // observer reports an expired login.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation();
                }
            })
    }

    override fun setListener(v: View) {
        super.setListener(v)
        // `throttleFirst` keeps only the first tap in each one-second window, so rapid taps
        // trigger one reload.
        RxView.clicks(mBinding.normalEmptyLayout.emptyBtn)
            .throttleFirst(1, TimeUnit.SECONDS) //1秒钟内不允许重复点击
            .subscribe {
                refushData()
            }
    }

    override fun onLoad() {
        super.onLoad()
        refushData()
    }

    //当前状态的订单列表需要刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderListEvent: UpdateOrderListEvent) {
        // Only refreshes when the event names this fragment's status; other statuses are ignored.
        if (state == updateOrderListEvent.state) {
            refushData()
        }
    }

    //所有状态的订单列表需要刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        // Refreshes whatever status this fragment shows.
        refushData()
    }

    // 列表加载更多
    fun requestListRepair() {
        // Fewer than `pageSize` items means the first page was already partial, so no request is
        // made. For example, 6 items end load-more and re-enable pull-to-refresh right away.
        if (mAdapter.data.size <= pageSize - 1) {
            mAdapter.loadMoreEnd()
            mBinding.easylayout.setEnabled(true)
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["repairStatus"] = state
        // Uses the stored page number, which `refushData` set to 2 and each successful load-more
        // advances.
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)
        KRetrofitFactory.createService(Api::class.java)
            .listRepairRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>?>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Undoes the pull-to-refresh block set when load-more started.
                    _binding?.easylayout?.setEnabled(true)
                }

                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>?>) {
                    // A null `records` is treated as an empty page.
                    val list = result.data!!.records ?: arrayListOf()
                    // Advances on every successful response, including an empty one. On failure it
                    // is unchanged, so a retry asks for the same page.
                    pageNo++
                    mAdapter.addData(list!!)
                    // A non-empty page lets the adapter ask again. An empty page marks the end of
                    // the list, so no further requests follow.
                    if (list.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // `loadMoreFail` shows the adapter's failed state, and `pageNo` still points
                    // at the page that failed.
                    mAdapter.loadMoreFail()
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>?>) {
                    toast(t.message.toString())
                    // A server error code is handled like a network failure: the message is shown
                    // and the same page can be retried.
                    mAdapter.loadMoreFail()
                }
            })
    }
    // 验证维修码
    fun checkMaintenanceCode(coVerificationCode: String, id: Int) {
        // Every value is sent as a string, so the numeric order id is converted first.
        val params: MutableMap<String, String> = HashMap()
        params["id"] = id.toString()
        params["coVerificationCode"] = coVerificationCode
        KRetrofitFactory.createService(Api::class.java)
            .checkMaintenanceCode(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast("维修码验证成功")
                    // Reloads page 1 after the code is accepted, so the list reflects the order's
                    // new state.
                    refushData()
                }
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(showRepairDetailRxBeanBaseAppEntity: BaseAppEntity<Any?>) {
                    toast(showRepairDetailRxBeanBaseAppEntity.message)
                }

                override fun onExpireLogin() {
                    // This request opens `LoginActivity` directly instead of using the ARouter
                    // path the list requests use.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

            })
    }
}
