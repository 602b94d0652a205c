/*
 * Shows a paged list of repair orders from the orderManager API, always filtered by repairStatus
 * "submitted" and optionally by store name, dispatch type and receipt user ids. refushData loads
 * page 1 and replaces the adapter data, while requestListData, started by the adapter's load-more,
 * appends the page at pageNo. listGeneration links the two, so a page that arrives after a newer
 * refresh is dropped. Filter values arrive through ScreenShareBillListEvent, and other EventBus
 * events and a successful cancel reload page 1. Each successful list response also posts the order
 * counts as a RefrushOrderCountEvent.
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
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent02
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

class ShareBillListTab2Fragment : BaseFragment() {
    /**
     * Set only in init; reading binding before that throws UninitializedPropertyAccessException.
     */
    private lateinit var  _binding: FragmentSiginListBinding
    private val binding get() = _binding
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null inflater throws here through the !! operator; the view is not attached to
        // container, because the returned root is used as the fragment's view.
        _binding = FragmentSiginListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }


    override fun onLoad() {
        refushData()
    }

    override fun setListener(v: View?) {

    }

    //订单操作监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent02) {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenShareBillListEvent) {
        // The three filters are replaced together, and the list is cleared before it is refilled,
        // so ids from an earlier screening never carry over; the reload then starts again from
        // page 1.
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

    private val pageSize = 10
    private var pageNo = 1
    /**
     * Counts successful page-1 loads; a load-more request remembers the value it started with and
     * compares it when its page returns.
     */
    private var listGeneration = 0
    private var searchText: String? = ""
    private var billType: String? = ""
    /**
     * Sent as receiptUserIds only when it is not empty; the same list object is put into the
     * request map rather than a copy.
     */
    private val maintainSalesUserIdArr = mutableListOf<Int>()
    /**
     * Never changed in the code here, so every list request asks for the "submitted" status.
     */
    private var state = "submitted"
    override fun onDestroy() {
        super.onDestroy()
        // The EventBus registration made in initControls is undone here, so events stop reaching
        // this fragment after it is destroyed.
        mAdapter.cancelAllTimer()
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        // Registering here means the @Subscribe handlers can call refushData, which needs mAdapter
        // and binding, only after both are set up below.
        EventBus.getDefault().register(this)
        mAdapter = OrderManagerListQuickAdapter(ArrayList())
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off and its onLoadMore left empty; paging
        // runs only through the adapter's load-more listener set below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter load-more stays off while refreshing, so a page-N request cannot mix
                // with the page-1 reset. It is turned back on when the refresh returns data or fails.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh is blocked while a page-N request is in flight; the hideLoading of
            // requestListData enables it again.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val get = mAdapter.data[i] as DataX
            // Orders whose dispatchType equals DispatchType.D09.content open
            // OrderDetailRepairNewActivity with the id under the "orderId" extra; any other type
            // goes through OrderDetailActivity.jumpWithId.
            if (DispatchType.D09.content == get.dispatchType) {
                val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", get.id)
                startActivity(intent)
            } else {
                OrderDetailActivity.jumpWithId(mContext, get.id)
            }
        }

        mAdapter.setItemBtnClick(object : OrderManagerListQuickAdapter.ItemClick {
            override fun sendClick(get: DataX, position: Int) {
                // Passes the item's latitude, longitude and id to the repairer selection screen.
                ChooseRepairActivity.jump(mContext, get.latitude, get.longitude,get.id)
            }

            override fun cancelClick(get: DataX, position: Int) {
                ManagerCancelOrderDialog.Builder(mContext)
                    .setOnConfirmListener(object : ManagerCancelOrderDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            // The cancel request is sent only after the user confirms in the
                            // dialog.
                            cancelOrder(get.id)
                        }
                    }).create().show()

            }
        })
        // The adapter is attached last, after its listeners and load-more binding to rvLease are
        // configured.
        binding.rvLease?.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvLease?.setAdapter(mAdapter)


    }

    private lateinit var mAdapter: OrderManagerListQuickAdapter

    fun refushData() {
        val map = hashMapOf<String, Any>()
        // Page 1 is always requested here, whatever pageNo holds; pageNo only tracks the next page
        // for load-more.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // Empty or null store name and dispatch type are left out of the map instead of being sent
        // as empty values.
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        map["repairStatus"] = state
        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType!!
        }

        if (maintainSalesUserIdArr.isNotEmpty()) {
            map["receiptUserIds"] = maintainSalesUserIdArr
        }
        KRetrofitFactory.createService(Api::class.java)
            .orderManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Clears both the shared loading indicator and the pull-to-refresh header when the
                // observer ends its loading state.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Re-enables the load-more that onRefreshing turned off, so a failed refresh
                    // does not leave paging stuck.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean>) {
                    listGeneration++
                    mAdapter.setNewData(t.data.records.data)
                    // Page 1 is now shown, so the next load-more asks for page 2; for example a
                    // refresh followed by two successful load-mores leaves pageNo at 4.
                    pageNo = 2
                    // For an empty result the empty view is shown and load-more is not turned back
                    // on here, so after a pull refresh it stays off.
                    if (t.data.records.data.isNullOrEmpty()){
                        mAdapter.setEmptyView(
                            View.inflate(
                                mContext, R.layout.normal_empty_layout,
                                null
                            )
                        )
                    }else{
                        mAdapter.setEnableLoadMore(true)
                    }
                    // The counts for all, submitted, pending and reviewing orders come from the
                    // same response and are posted for any RefrushOrderCountEvent subscriber.
                    EventBus.getDefault()
                        .post(
                            RefrushOrderCountEvent(
                                t.data.records!!.all,
                                t.data.records!!.submitted,
                                t.data.records!!.pending,
                                t.data.records!!.reviewing
                            )
                        )
                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean>) {
                    toast(t.message)
                    mAdapter.setEnableLoadMore(true)
                }


                override fun getExpireLoginCode(): String {
                    // This value is returned to ExBaseObserver through getExpireLoginCode; the
                    // same "2" is used in all three requests here.
                    return "2"
                }
            })
    }


    private fun requestListData() {
        // Captured before sending; if a refresh succeeds meanwhile, listGeneration moves from,
        // say, 3 to 4 and this page's onSuccess returns early.
        val generation = listGeneration
        val map = hashMapOf<String, Any>()
        // Uses the same filters as refushData, but the page number comes from pageNo instead of
        // the fixed 1.
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["repairStatus"] = state
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType!!
        }
        if (maintainSalesUserIdArr.isNotEmpty()) {
            map["receiptUserIds"] = maintainSalesUserIdArr
        }
        KRetrofitFactory.createService(Api::class.java)
            .orderManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Pull-to-refresh, disabled when load-more began, is allowed again once this
                    // request ends its loading state.
                    binding.easylayout.setEnabled(true)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // pageNo is not advanced on failure, so a retry asks for the same page again.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean>) {
                    // A refresh has replaced the list since this request was sent, so this page is dropped.
                    if (generation != listGeneration) return
                    // Advanced only for a page that belongs to the current list, so dropped stale
                    // pages never skip a page number.
                    pageNo++
                    mAdapter.addData(t.data.records.data)
                    // A non-empty page keeps load-more active; an empty page marks the end so the
                    // adapter stops requesting more.
                    if (t.data.records.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                    EventBus.getDefault()
                        .post(
                            RefrushOrderCountEvent(
                                t.data.records!!.all,
                                t.data.records!!.submitted,
                                t.data.records!!.pending,
                                t.data.records!!.reviewing
                            )
                        )
                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean>) {
                    toast(t.message)
                    mAdapter.loadMoreFail()
                }


                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Takes the order id from the item whose cancel button was confirmed; on success the list
     * reloads from page 1 so the cancelled order's new state and the counts are shown.
     */
    fun cancelOrder(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .cancelOrder(id)
            .subscribeOn(Schedulers.io())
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
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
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
}
