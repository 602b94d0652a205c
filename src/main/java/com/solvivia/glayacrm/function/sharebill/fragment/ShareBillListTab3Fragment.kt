/*
 * Shows a paged list of orders whose repairStatus is "reviewing", filtered by store name, dispatch
 * type and receipt user ids that arrive in a ScreenShareBillListEvent. refushData fetches page 1
 * and replaces the adapter's data. requestListData runs from the adapter's load-more listener,
 * fetches the page held in pageNo and appends it, and listGeneration ties each of its responses to
 * the list it was requested for. Both paths post a RefrushOrderCountEvent with the four status
 * counts from the response. Item taps open a detail screen, and the cancel button goes through a
 * confirmation dialog to cancelOrder, which refreshes the list on success.
 */
package com.solvivia.glayacrm.function.sharebill.fragment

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
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentSiginListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.function.ordermanager.ChooseRepairActivity
import com.solvivia.server.function.report.DispatchType
import com.solvivia.server.http.bean.DataX
import com.solvivia.server.http.bean.ManagementBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent03
import com.solvivia.server.rxbus.Event.RefrushOrderCountEvent
import com.solvivia.server.rxbus.Event.ScreenShareBillListEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.adapter.OrderManagerListQuickAdapter
import com.solvivia.server.ui.dialog.ManagerCancelOrderDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareBillListTab3Fragment : BaseFragment() {

    private lateinit var binding: FragmentSiginListBinding
    private lateinit var mAdapter: OrderManagerListQuickAdapter
    /**
     * Sent as pageSize on both the page-1 request and every load-more request.
     */
    private val pageSize = 10

    /**
     * Next page for load-more to request. It is set to 2 after each successful refresh and
     * advanced after each accepted load-more page, so a refresh followed by two load-mores
     * requests pages 1, 2 and 3.
     */
    private var pageNo = 1
    /**
     * Counts successful refreshes. If a load-more is sent while this is 3 and returns after a
     * refresh has raised it to 4, its page is discarded.
     */
    private var listGeneration = 0
    /**
     * Filters from the latest ScreenShareBillListEvent. Null or empty strings and an empty id list
     * are left out of the request map rather than sent as blank values.
     */
    private var searchText: String? = ""
    private var billType: String? = ""
    private var maintainSalesUserIdArr = mutableListOf<Int>()

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSiginListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    /**
     * Sent as repairStatus on every list request. It is not reassigned in this class, so this tab
     * only lists that status.
     */
    private var state = "reviewing"
    /**
     * The first load uses the same page-1 path as pull-to-refresh.
     */
    override fun onLoad() {
        refushData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent03) {
        refushData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenShareBillListEvent) {
        // The event's filters replace the old ones. The id list is cleared before copying so that
        // ids from an earlier filter don't linger, and then page 1 is fetched with the new
        // filters.
        billType = event.billType
        searchText = event.storeName
        maintainSalesUserIdArr.clear()
        maintainSalesUserIdArr.addAll(event.maintainSalesUserIdArr)
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        refushData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timers and unregisters from EventBus, so no event can refresh a
        // destroyed view.
        mAdapter.cancelAllTimer()
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        // Pairs with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice, so initControls must run only once per instance.
        EventBus.getDefault().register(this)
        mAdapter = OrderManagerListQuickAdapter(arrayListOf())
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off and its onLoadMore is empty. Paging is done by
        // the adapter's load-more listener instead.
        binding.easylayout.loadMoreModel =
            LoadModel.NONE

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more stays off during a refresh. It is turned back on when page 1 comes
                // back with at least one item or the refresh fails.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page loads, so a refresh can't start alongside
            // it. The load-more request's hideLoading turns it back on.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        //item click
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val get = mAdapter.data.get(position)
            // Orders whose dispatchType equals DispatchType.D09's content open
            // OrderDetailRepairNewActivity with the id as the "orderId" extra. All other orders go
            // through OrderDetailActivity.jumpWithId.
            if (DispatchType.D09.content == get.dispatchType) {
                val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", get.id)
                startActivity(intent)
            } else {
                OrderDetailActivity.jumpWithId(mContext, get.id)
            }
        }

        //派单按钮点击事件
        mAdapter.setItemBtnClick(object : OrderManagerListQuickAdapter.ItemClick {
            override fun sendClick(get: DataX, position: Int) {
                // Passes the order's coordinates and id to ChooseRepairActivity. Any
                // ChooseRepairManEvent03 that arrives later triggers refushData.
                ChooseRepairActivity.jump(
                    mContext,
                    get.latitude,
                    get.longitude,
                    get.id
                )
            }

            override fun cancelClick(get: DataX, position: Int) {
                // The order is cancelled only when the dialog's confirm listener fires.
                ManagerCancelOrderDialog.Builder(mContext!!)
                    .setOnConfirmListener(object : ManagerCancelOrderDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            cancelOrder(get.id)
                        }
                    }).create()
                    .show()
            }
        })

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)

        binding.rvLease.adapter = mAdapter
    }

    /**
     * 刷新列表
     */
    fun refushData() {
        // Builds the same filters as requestListData, but always for page 1.
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["repairStatus"] = state
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType!!
        }
        if (!maintainSalesUserIdArr.isNullOrEmpty()) {
            map["receiptUserIds"] = maintainSalesUserIdArr
        }
        KRetrofitFactory.createService(Api::class.java).orderManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Clears the loading indicator and ends the refresh animation, whether the refresh
                // came from a pull, an event or onLoad.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Load-more is turned back on so the list can still page after a failed
                    // refresh.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    (ARouter.getInstance().build("/functon/LoginActivity")).navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean?>) {
                    // Raising the generation before the data is replaced makes any load-more still
                    // in flight for the old list drop its page.
                    listGeneration++
                    mAdapter.setNewData(t!!.data!!.records!!.data)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo = 2
                    // An empty first page shows the empty layout and leaves load-more as it was,
                    // so it stays off after a pull-triggered refresh.
                    if (t.data!!.records!!.data.isNullOrEmpty()) {
                        mAdapter.setEmptyView(
                            View.inflate(
                                mContext,
                                R.layout.normal_empty_layout,
                                null
                            )
                        )
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                    // Publishes the all, submitted, pending and reviewing counts from records to
                    // any EventBus subscriber. The load-more path posts the same event.
                    EventBus.getDefault().post(
                        RefrushOrderCountEvent(
                            t.data!!.records!!.all,
                            t.data!!.records!!.submitted,
                            t.data!!.records!!.pending,
                            t.data!!.records!!.reviewing
                        )
                    )
                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean?>) {
                    toast(t.message)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    private fun requestListData() {
        // Captured before sending so that onSuccess can compare it with the value at response
        // time.
        val generation = listGeneration
        val map: HashMap<String, Any> = HashMap()

        // Filters are read at send time. If a filter event arrives in the meantime, its successful
        // refresh raises listGeneration and this page is discarded.
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["repairStatus"] = state
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType!!
        }
        if (!maintainSalesUserIdArr.isNullOrEmpty()) {
            map["receiptUserIds"] = maintainSalesUserIdArr
        }
        KRetrofitFactory.createService(Api::class.java).orderManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean?>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Re-enables the pull-to-refresh that the load-more listener turned off.
                    binding.easylayout.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // pageNo only advances on success, so the next load-more asks for this same
                    // page again.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    (ARouter.getInstance().build("/functon/LoginActivity")).navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean?>) {
                    // A refresh has replaced the list since this request was sent, so this page is dropped.
                    if (generation != listGeneration) return
                    // Advanced only for a page that belongs to the current list.
                    pageNo++
                    mAdapter.addData(t!!.data!!.records!!.data)
                    // An empty page means there is nothing further, so loadMoreEnd stops paging.
                    // Otherwise loadMoreComplete lets the next scroll request pageNo.
                    if (t!!.data!!.records!!.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }

                    EventBus.getDefault().post(
                        RefrushOrderCountEvent(
                            t.data!!.records!!.all,
                            t.data!!.records!!.submitted,
                            t.data!!.records!!.pending,
                            t.data!!.records!!.reviewing
                        )
                    )


                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean?>) {
                    toast(t.message)
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 取消订单
     */
    internal fun cancelOrder(id: Int) {
        // Cancels by order id. On success, the list is reloaded from page 1 so that the cancelled
        // order and the status counts are fetched again.
        KRetrofitFactory.createService(Api::class.java).cancelOrder(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    (ARouter.getInstance().build("/functon/LoginActivity")).navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("操作成功")
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * No listeners are attached here; all of them are set in initControls.
     */
    override fun setListener(v: View?) {

    }


}
