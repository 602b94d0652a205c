/*
 * Shows a paged list of repair orders for the logged-in user, all with the repair status held in
 * state. init creates the binding and adapter, findControls registers for EventBus events,
 * initControls wires pull-to-refresh to refushData and the adapter's load-more to
 * requestListRepair, and onLoad makes the first fetch. refushData replaces the list with page 1
 * and sets pageNo to 2, while requestListRepair appends page pageNo and then increments it.
 * Pull-to-refresh and load-more switch each other off while one runs, and doRecyle releases the
 * binding, the EventBus registration and the adapter timers.
 */
package com.solvivia.server.function.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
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
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment4:BaseFragment() {

    /**
     * Sent as repairStatus in every request, given to the adapter, and compared with
     * UpdateOrderListEvent.state.
     */
    private var state = "reviewed"
    /**
     * A page counts as full at 10 records; the checks use size > 9 and size <= 9.
     */
    private val pageSize =10
    /**
     * The next page that load-more asks for. refushData resets it to 2, and each successful page
     * load adds 1.
     */
    private var pageNo =1
    private lateinit var mAdapter:OrderListQuickAdapter
    /**
     * Set to null in doRecyle, so network callbacks that can arrive later reach views only through
     * _binding?.
     */
    private var _binding: FragmentOrderListBinding ?= null
    // This property is only valid between init and doRecyle.
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater must not be null here, or this throws.
        _binding = FragmentOrderListBinding.inflate(inflater!!, container, false)
        mAdapter = OrderListQuickAdapter(state, mutableListOf())

        return binding.getRoot()
    }

    override fun findControls(v: View?) {
        // The two @Subscribe methods below only receive events after this call, and doRecyle
        // undoes it.
        EventBus.getDefault().register(this)
        initLoading(v)
        initEmpty(v)
    }

    override fun initControls() {
        super.initControls()

        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()

        // The refresh layout's own load-more is off, so its onLoadMore is empty; paging comes from
        // the adapter's load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object :EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Stops a page request from overlapping the reload. refushData turns load-more
                // back on only after a full page.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        } )
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // Pull-to-refresh stays off until requestListRepair returns early or its
                // hideLoading runs.
                binding.easylayout.setEnabled(false)
                requestListRepair()
            }
        }, _binding?.recy)
        // Items whose dispatchType is "D09" open OrderDetailRepairNewActivity with an "orderId"
        // extra, and other items go through OrderDetailActivity.jumpWithId. That call needs
        // mContext to be an Activity.
        mAdapter.setOnItemClickListener(NoDoubleClickListener { adapter, view, position ->
                val item = adapter!!.data[position]
                if("D09" == (item as ListRepairData).dispatchType){
                    var intent = Intent(mContext,OrderDetailRepairNewActivity::class.java)
                    intent.putExtra("orderId",mAdapter.getData()[position].id)
                    startActivity(intent)
                }else{
                    OrderDetailActivity.jumpWithId(mContext as Activity,mAdapter.getData()[position].id)
                }

            }
        )

    }

    override fun onLoad() {
        super.onLoad()
        refushData()
    }

    override fun doRecyle() {
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)

        // Cancels the adapter timers so they do not keep running after the views are released.
        mAdapter.cancelAllTimer()
    }

    /**
     * Always asks for page 1 and replaces everything in the adapter.
     */
    fun refushData(){
        val map = HashMap<String, Any>()
        map["repairStatus"] = state
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        val userId: String = LoginManager.getInstance().getUserId(mContext)
        map["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java).listRepairRx(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Stops the refresh spinner, but only if the views still exist.
                    _binding?.easylayout?.setRefreshing(false)
                    _binding?.easylayout?.refreshComplete()

                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    val data =
                        (result.data as PageNoAndSizeData<ListRepairData>).records
                    mAdapter.setNewData(data)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo =2
                    hideEmpty()
                    // With 10 records, load-more is switched on. With 3 records it keeps its
                    // earlier setting, and requestListRepair then ends paging without a request.
                    // With none, the empty view is shown.
                    if(data.isNullOrEmpty()){
                        showEmptyView()
                    }else{
                        if(data.size > (pageSize-1)){
                            mAdapter.setEnableLoadMore(true)
                        }
                    }

                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    override fun setListener(v: View?) {
        super.setListener(v)
        // throttleFirst drops taps within one second of an accepted tap, and each accepted tap
        // reloads page 1.
        RxView.clicks(binding.normalEmptyLayout.emptyBtn).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(){
                refushData()
            }

    }

    /**
     * Every UpdateAllOrderListEvent reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent){
       refushData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderListEvent: UpdateOrderListEvent){
       // Only events for this fragment's status trigger a reload.
       if(state == updateOrderListEvent.state){
           refushData()
       }
    }

    fun requestListRepair(){
        // Checks the total shown, not the last page. Nine items or fewer means paging ends,
        // refresh comes back on, and no request is sent.
        if(mAdapter.data.size <= (pageSize-1)){
            mAdapter.loadMoreEnd()
            binding.easylayout.setEnabled(true)
            return
        }

        val map = HashMap<String, Any>()
        map["repairStatus"] = state
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)
        KRetrofitFactory.createService(Api::class.java).listRepairRx(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>(){
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Turns pull-to-refresh back on once the page request has ended.
                    _binding?.easylayout?.setEnabled(true)

                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Marks the load-more as failed. pageNo is unchanged, so the same page is
                    // requested again next time.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    val data =
                        (result.data as PageNoAndSizeData<ListRepairData>).records ?: arrayListOf()
                    // pageNo goes up even for an empty page, and that case ends paging with
                    // loadMoreEnd.
                    pageNo++
                    mAdapter.addData(data)
                    if(data.isNotEmpty()){
                        mAdapter.loadMoreComplete()
                    }else{
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    toast(t.message.toString())
                    // A server error code is handled like a network failure: a toast and a failed
                    // load-more.
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

}
