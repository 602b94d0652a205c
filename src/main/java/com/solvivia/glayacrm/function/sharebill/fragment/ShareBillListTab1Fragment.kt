/*
 * Shows a paged list of orders with repair status "pending", narrowed by an optional store name,
 * dispatch type and receipt-user filter that arrive through EventBus. refushData asks for page 1,
 * replaces the adapter data, bumps listGeneration and sets pageNo to 2. requestListData runs on
 * adapter load-more, appends the page at pageNo, and drops its result if a refresh succeeded while
 * it was in flight. Both requests post RefrushOrderCountEvent with the counts from the response. A
 * successful cancel and several events all lead back to refushData, and initControls must run
 * before any of them because it creates mAdapter.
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
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent01
import com.solvivia.server.rxbus.Event.RefrushOrderCountEvent
import com.solvivia.server.rxbus.Event.ScreenShareBillListEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.adapter.OrderManagerListQuickAdapter
import com.solvivia.server.ui.dialog.ManagerCancelOrderDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareBillListTab1Fragment  : BaseFragment() {

    private lateinit var binding: FragmentSiginListBinding


    private lateinit var mAdapter: OrderManagerListQuickAdapter
    /**
     * Rows per page, sent by both the refresh and the load-more requests.
     */
    private val pageSize = 10
    /**
     * Next page that load-more will ask for. For example, a refresh sets it to 2, then two
     * accepted load-more pages fetch 2 and 3 and leave it at 4.
     */
    private var pageNo = 1
    /**
     * Raised on each successful refresh. A load-more request records it when sent and ignores its
     * response if the value has changed since.
     */
    private var listGeneration = 0

    /**
     * Null or empty means no storeName is sent, because TextUtils.isEmpty is true for both.
     */
    private var searchText: String? = ""

    /**
     * Sent as dispatchType only when not null or empty.
     */
    private var billType: String? = ""

    /**
     * Sent as receiptUserIds only when the list has entries.
     */
    private val maintainSalesUserIdArr: MutableList<Int> = mutableListOf()

    /**
     * Never reassigned here, so every list request asks for repairStatus "pending".
     */
    private var state = "pending"

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the inflater is null because of the non-null assertion.
        binding = FragmentSiginListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    /**
     * First load of page 1 when the base fragment triggers loading.
     */
    override fun onLoad() {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent01) {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenShareBillListEvent) {
        // Replaces all three filters at once. The clear before addAll keeps ids from an earlier
        // filter from piling up.
        billType=event.billType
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
        // Needs mAdapter, which only exists once initControls has run initView. Unregistering here
        // pairs with the register call in initControls.
        mAdapter.cancelAllTimer()
        EventBus.getDefault().unregister(this)

    }

    private fun initView() {
        mAdapter = OrderManagerListQuickAdapter(ArrayList())
        mAdapter.openLoadAnimation()
        // Turns off the layout's own load-more, so paging comes only from the adapter listener
        // below and onLoadMore stays empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                mAdapter.setEnableLoadMore(false) //这里的作用是防止下拉刷新的时候还可以上拉加载
                refushData()
            }

            override fun onLoadMore() {

            }
        })

        mAdapter.setEnableLoadMore(true)//启动加载
        mAdapter.setOnLoadMoreListener({
            // Blocks pull-to-refresh while a page loads. The load-more observer's hideLoading
            // turns it back on.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val x = mAdapter.data[position] as DataX
            // Orders of dispatch type D09 open the repair detail screen with an "orderId" extra,
            // and all others go through OrderDetailActivity.jumpWithId.
            if (DispatchType.D09.content == x.dispatchType) {
                val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", x.id)
                startActivity(intent)
            } else {
                OrderDetailActivity.jumpWithId(mContext, x.id)
            }
        }

        mAdapter.setItemBtnClick(object : OrderManagerListQuickAdapter.ItemClick {
            override fun sendClick(get: DataX, position: Int) {
                ChooseRepairActivity.jump(mContext, get.latitude, get.longitude, get.id)
            }

            override fun cancelClick(get: DataX, position: Int) {
                // The order is cancelled only after the user confirms in the dialog.
                ManagerCancelOrderDialog.Builder(mContext)
                        .setOnConfirmListener(
                                object : ManagerCancelOrderDialog.OnConfirmListener {
                                    override fun onClick( dialog: Dialog) {
                                        cancelOrder(get.id)
                                    }
                                }).create().show()
            }
        })

        binding.rvLease.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvLease.setAdapter(mAdapter)

    }

    fun refushData() {
        // Same query as load-more, except pageNo is always 1 because a refresh restarts the list.
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        map["repairStatus"] = state

        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType!!
        }

        if(maintainSalesUserIdArr.isNotEmpty()){
            map["receiptUserIds"] = maintainSalesUserIdArr
        }

        KRetrofitFactory.createService(Api::class.java)
            .orderManager(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean>>() {
                override fun onStart() {
                    super.onStart()

                    // Shows the full loading view. hideLoading below clears it along with the
                    // pull-to-refresh indicator.
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()

                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Re-enables load-more, which onRefreshing turned off, so paging still works
                    // after a failed refresh.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean>) {
                    toast(t.message)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean>) {
                    // Makes any load-more response already in flight out of date, so it cannot
                    // append rows to the new list.
                    listGeneration++
                    mAdapter.setNewData(t.data.records.data)
                    // the first page is loaded, so the next load-more fetches page 2
                    pageNo = 2
                    // A null or empty first page shows the empty layout and leaves load-more as it
                    // was, which stays off after a pull-to-refresh.
                    if (t.data.records.data == null || t.data.records.data.isEmpty()) {
                        mAdapter.setEmptyView(View.inflate(mContext, R.layout.normal_empty_layout, null))
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                    // Carries the all, submitted, pending and reviewing counts from this response
                    // to whoever listens for order counts.
                    EventBus.getDefault().post(RefrushOrderCountEvent(t.data.records.all,t.data.records.submitted,t.data.records.pending,t.data.records.reviewing))

                }

            })
    }

    private fun requestListData() {
        // Records the refresh generation at send time for the check in onSuccess.
        val generation = listGeneration
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["repairStatus"] = state
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }

        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType!!
        }
        if(maintainSalesUserIdArr.isNotEmpty()){
            map["receiptUserIds"] = maintainSalesUserIdArr
        }
        KRetrofitFactory.createService(Api::class.java)
            .orderManager(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean>>() {
                override fun onStart() {
                    super.onStart()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    // Runs for both success and error paths of this observer, and turns
                    // pull-to-refresh back on.
                    binding.easylayout.isEnabled=true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // pageNo is not changed on failure, so a retry asks for the same page again.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean>) {
                    toast(t.message)
                    mAdapter.loadMoreFail()
                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean>) {
                    // A refresh has replaced the list since this request was sent, so this page is dropped.
                    if (generation != listGeneration) return
                    // Moves forward only after a page is accepted, so a dropped or failed page is
                    // not skipped.
                    pageNo++
                    mAdapter.addData(t.data.records.data)
                    // An empty page ends paging through loadMoreEnd. Otherwise the adapter is
                    // ready for the next load-more.
                    if (t.data.records.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }

                    EventBus.getDefault().post(RefrushOrderCountEvent(t.data.records.all,t.data.records.submitted,t.data.records.pending,t.data.records.reviewing))
                }

            })
    }

    /**
     * Cancels one order by id, with a loading view while the call runs. A successful call shows a
     * toast and reloads from page 1, so the list reflects the cancel.
     */
    fun cancelOrder(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .cancelOrder(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("操作成功")
                    // Reloads page 1 and bumps listGeneration, which also discards any load-more
                    // still in flight.
                    refushData()
                }

            })
    }

    override fun setListener(v: View?) {
    }

    override fun initControls() {
        // Registers before initView, and the event handlers call refushData, whose callbacks use
        // mAdapter. The matching unregister happens in onDestroy.
        EventBus.getDefault().register(this)
        initView()
    }

}
