/*
 * Shows a paged list of orders, reloading it from page one when filters arrive or the user pulls
 * to refresh, and appending later pages as the list is scrolled to its end. Filter state set by
 * ScreenShareBillListEvent feeds both refushData, which always asks for page 1, and
 * requestListData, which asks for pageNo. Both call Api.orderManager and post
 * RefrushOrderCountEvent with the returned counts. listGeneration goes up on each successful
 * refresh, so a late load-more response can tell the list was replaced and drop its page. While
 * one of them is loading, the pull-to-refresh layout and the adapter's load-more switch each other
 * off.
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
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent00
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

class ShareBillListTab0Fragment : BaseFragment() {

    /**
     * Rows asked for in every request, both for the first page and for each later page.
     */
    private val pageSize = 10

    /**
     * Next page for load-more. Each successful refresh resets it to 2, and each accepted load-more
     * page adds one, so the sequence runs 2, then 3, and so on.
     */
    private var pageNo = 1
    /**
     * Bumped only in the refresh success path. requestListData captures it before sending and
     * compares it on return.
     */
    private var listGeneration = 0

    private lateinit var mAdapter: OrderManagerListQuickAdapter
    private lateinit var binding : FragmentSiginListBinding

    /**
     * Filters set only by ScreenShareBillListEvent. An empty string or an empty list leaves that
     * key out of the request map.
     */
    private var searchText:String = ""

    private var billType:String = ""

    private val maintainSalesUserIdArr: MutableList<Int> = mutableListOf()

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is asserted non-null here, so a null inflater throws before any view
        // exists.
        binding = FragmentSiginListBinding.inflate(inflater!!, container, false)

        return binding.root
    }



    override fun findControls(v: View?) {
        initLoading(v)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent00) {
        refushData()
    }

    /**
     * 筛选界面返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenShareBillListEvent) {
        this.billType = event.billType ?: ""
        this.searchText = event.storeName ?: ""
        this.maintainSalesUserIdArr.clear()
        this.maintainSalesUserIdArr.addAll(event.maintainSalesUserIdArr)
        //重新请求数据
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        refushData()
    }



    override fun onLoad() {


    }

    override fun setListener(v: View?) {}


    /**
     * mAdapter is lateinit and is set in initControls, so that method must have run before this.
     */
    override fun onDestroy() {
        super.onDestroy()
        //页面销毁时候清楚所有活动中的计时器任务
        mAdapter.cancelAllTimer()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registers on EventBus before the adapter and listeners exist. An event delivered later on
     * the main thread can then call refushData, which uses mAdapter.
     */
    override fun initControls() {
        EventBus.getDefault().register(this)
        mAdapter = OrderManagerListQuickAdapter(ArrayList())
        //设置列表
        mAdapter.openLoadAnimation()
        // The layout's own load-more is turned off, and onLoadMore below is empty. Paging comes
        // only from the adapter's load-more listener.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Block load-more while a refresh runs. The first-page onSuccess turns it back on
                // when that page has rows, and a failed refresh turns it back on too.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
            override fun onLoadMore() {
            }
        })
        //加载更多
        mAdapter.setEnableLoadMore(true)
        // Pull-to-refresh is disabled while a page loads. hideLoading in requestListData turns it
        // back on.
        mAdapter.setOnLoadMoreListener({ //防止同时上拉和数据刷新冲突
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        // Orders whose dispatchType equals DispatchType.D09.content open
        // OrderDetailRepairNewActivity with the id in the "orderId" extra. Every other type goes
        // through OrderDetailActivity.jumpWithId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val get = mAdapter.data.get(position) as DataX
            //其余的提单 走原来得逻辑
            if(DispatchType.D09.content == get.dispatchType){//走新维修单界面
                val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId",get.id)
                startActivity(intent)
            }else{
                //跳转到详情页面 不区分类型  所以详情页面传ID
                OrderDetailActivity.jumpWithId(mContext, get.id)
            }

        }
        mAdapter.setItemBtnClick(object :OrderManagerListQuickAdapter.ItemClick{
            override fun sendClick(get: DataX, position: Int) {
                ChooseRepairActivity.jump(mContext,get.latitude,get.longitude,get.id)
            }

            // Nothing is cancelled until the dialog's confirm button is pressed, and then only the
            // tapped row's id is sent.
            override fun cancelClick(get: DataX, position: Int) {
                //弹出取消确认框  确认后取消订单
                ManagerCancelOrderDialog.Builder(mContext)
                    .setOnConfirmListener(object : ManagerCancelOrderDialog.OnConfirmListener{
                        override fun onClick(dialog: Dialog) {
                            cancelOrder(get.id)
                        }
                    })
                    .create().show()

            }

        })

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

    }

    /**
     * 刷新列表data
     */
    fun refushData() {

        //拼接参数
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // The filter keys go in only when set. With no filters, the map holds just pageNo=1 and
        // pageSize=10.
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText
        }
        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType
        }
        if(!maintainSalesUserIdArr.isNullOrEmpty()){
            map["receiptUserIds"] = maintainSalesUserIdArr
        }

        KRetrofitFactory.createService<Api>(Api::class.java)
            .orderManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean>>() {
                // The full-screen loading indicator is shown only for a refresh and not for
                // load-more. hideLoading stops it and ends the pull-to-refresh animation.
                override fun onStart() {
                    super.onStart()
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
                    // Re-enables load-more, which onRefreshing switched off, so a failed refresh
                    // does not leave paging blocked.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean>) {

                    // The generation is bumped before the list is replaced. Any load-more sent
                    // against the old list then sees a mismatch and discards its rows.
                    listGeneration++
                    mAdapter.setNewData(t.data.records.data)
                    pageNo = 2
                    // An empty first page shows the empty layout and leaves load-more as it was.
                    // Only a page with rows turns it back on.
                    if(t.data.records.data.isNullOrEmpty()){
                        mAdapter.setEmptyView(
                            View.inflate(
                                mContext, R.layout.normal_empty_layout, null
                            )
                        )
                    }else{
                        mAdapter.setEnableLoadMore(true)
                    }

                    //刷新订单状态
                    EventBus.getDefault().post(RefrushOrderCountEvent(t.data.records.all,t.data.records.submitted,t.data.records.pending,t.data.records.reviewing))


                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean>) {
                    toast(t.message)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    private fun requestListData() {
        // Captured when the request is sent, so the success handler can tell whether a refresh
        // finished in the meantime.
        val generation = listGeneration
        //拼接参数
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText
        }
        if (!TextUtils.isEmpty(billType)) {
            map["dispatchType"] = billType
        }
        if(!maintainSalesUserIdArr.isNullOrEmpty()){
            map["receiptUserIds"] = maintainSalesUserIdArr
        }


        KRetrofitFactory.createService<Api>(Api::class.java)
            .orderManager(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ManagementBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Undoes the disable done when load-more started, once the request has ended.
                    binding.easylayout.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Marks the load-more as failed and leaves pageNo unchanged, so the next
                    // attempt asks for the same page.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }

                override fun onSuccess(t: BaseAppEntity<ManagementBean>) {
                    // A refresh has replaced the list since this request was sent, so this page is dropped.
                    if (generation != listGeneration) return
                    pageNo++
                    mAdapter.addData(t.data.records.data)
                    // A page with rows keeps load-more open. An empty page ends paging until a
                    // refresh turns load-more back on.
                    if (t.data.records.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }

                    //刷新订单状态
                    EventBus.getDefault().post(RefrushOrderCountEvent(t.data.records.all,t.data.records.submitted,t.data.records.pending,t.data.records.reviewing))

                }

                override fun onCodeError(t: BaseAppEntity<ManagementBean>) {
                    toast(t.message)
                    // Treated the same as a network failure, so the same page can be requested
                    // again.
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
    fun cancelOrder(id:Int){

        KRetrofitFactory.createService<Api>(Api::class.java)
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
                    // After a successful cancel, the list reloads from page 1 with the current
                    // filters, so the cancelled order's new state is shown.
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
