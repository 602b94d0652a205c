/*
 * Shows a paged list of repair orders in the "new" state, filtered by the user's chosen or
 * auto-located province and city, and lets the user accept one. refushData fetches page 1,
 * replaces the adapter contents and sets pageNo to 2. requestListRepair then appends later pages
 * through the adapter's load-more callbacks, with pull-to-refresh disabled while a page loads.
 * receivingRepairRx accepts an order, opens its detail screen and reloads page 1. EventBus events
 * and the empty-view button also trigger refushData; registration in findControls is undone in
 * doRecyle, which also nulls the binding.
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
import com.solvivia.server.R
import com.solvivia.server.contract.NoDoubleClickListener
import com.solvivia.server.databinding.FragmentOrderListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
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
import com.solvivia.server.ui.dialog.ReceiveOrderFailDialog
import com.solvivia.server.ui.dialog.RepairOrderDialog
import com.solvivia.server.utils.LocationManager
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment1 : BaseFragment() {
    private var _binding: FragmentOrderListBinding? = null
    /**
     * Throws once doRecyle has set _binding to null, which is why the network callbacks below go
     * through _binding? instead.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: OrderListQuickAdapter
    /**
     * Sent as repairStatus in both list requests, compared against UpdateOrderListEvent.state, and
     * handed to the adapter when it is built.
     */
    private var state = "new"  //所有可抢维修单是new
    private val pageSize=10
    /**
     * The next page that load-more will request: refushData sets it to 2 after page 1 arrives, and
     * each successful load-more increments it.
     */
    private var pageNo=1

    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        // The adapter starts with an empty list; initControls attaches it to the RecyclerView, and
        // refushData fills it.
        mAdapter = OrderListQuickAdapter(state, ArrayList())
        return binding.root
    }

    override fun findControls(v: View) {
        // Paired with the unregister in doRecyle; EventBus refuses to register the same subscriber
        // twice while it is still registered.
        EventBus.getDefault().register(this)
        initLoading(v)
        initEmpty(v)
    }

    override fun onLoad() {
        super.onLoad()
        refushData()
    }


    override fun initControls() {
        super.initControls()

        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        // The layout's own load-more is turned off, and its onLoadMore is left empty; paging is
        // driven entirely by the adapter's load-more listener set below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Load-more is paused so that appending a page cannot interleave with the page-1
                // replacement; refushData turns it back on after a full page or when no location
                // is found.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a page loads; requestListRepair turns it back on in
            // hideLoading or on its early return.
            binding.easylayout.isEnabled=false
            requestListRepair()
        }, binding.recy)
        mAdapter.onItemClickListener = NoDoubleClickListener { adapter, view, position ->

            if ("D09" == (adapter.data[position] as ListRepairData).dispatchType) {
                val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", (mAdapter.data[position] as ListRepairData).id)
                startActivity(intent)

            } else {
                OrderDetailActivity.jumpWithId(mContext, (mAdapter.data[position] as ListRepairData).id!!)
            }

        }



        mAdapter.setItemBtnClick(object : OrderListQuickAdapter.ItemClick {

            // Shows a confirmation dialog with the order's fault description; only confirming it
            // calls receivingRepairRx with that order's id.
            override fun newClick(get: ListRepairData, position: Int) {
                //接单功能
                RepairOrderDialog.Builder(mContext)
                        .setOnConfirmListener(object : RepairOrderDialog.OnConfirmListener {
                            override fun onClick(dialog: Dialog) {
                                receivingRepairRx(get.id)
                            }
                        }, get.faultDesc)
                        .create().show()
            }

            override fun pedingClick(get: ListRepairData, position: Int) {
            }

            override fun reportClick(get: ListRepairData, position: Int) {
            }

            override fun phoneClick(get: ListRepairData, position: Int) {

            }

            override fun veirCodeClick(get: ListRepairData, position: Int) {

            }
        })
    }

    override fun doRecyle() {
        // Tears down what the other methods rely on: the binding is nulled, so late responses must
        // not touch binding; events stop arriving; and the adapter's timers are cancelled.
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
        mAdapter.cancelAllTimer()
    }

    /**
     * 下拉刷新获取数据
     */
    fun refushData() {

        // A manually chosen address takes priority, then the continuously located one; either is
        // used only if both province and city are non-empty.
        val address = LocationManager.getCurrentChooseAddress(mContext)
        val params = HashMap<String, Any>()
        if (address != null && !TextUtils.isEmpty(address.province) && !TextUtils.isEmpty(address.city)) {
            params["provinceName"] = address.province as Any
            params["cityName"] = address.city as Any
        } else {//没有用户有没有定位成功
            val addressAutoGet = LocationManager.getContinueLocationAddress(mContext)
            if (addressAutoGet != null
                    && !TextUtils.isEmpty(addressAutoGet.province)
                    && !TextUtils.isEmpty(addressAutoGet.city)) {
                params["provinceName"] = addressAutoGet.province as Any
                params["cityName"] = addressAutoGet.city as Any
            } else {
                // With no usable location, no request is sent: indicators are stopped, load-more
                // is re-enabled and an empty view explains why.
                stopLoading()
                binding.easylayout.refreshing=false
                binding.easylayout.refreshComplete()
                mAdapter.setEnableLoadMore(true)
                showEmpty(R.drawable.emptyview, "未获取到您的位置信息，暂无相关数据")
                return
            }
        }
        params["repairStatus"] = state
        // Always page 1 here; the stored pageNo is only read by requestListRepair.
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        val api = KRetrofitFactory.createService(Api::class.java)
        api.listRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData?>>>() {
                    public override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // The response may arrive after doRecyle, so the layout is reached through
                        // the nullable backing field.
                        _binding?.easylayout?.refreshing=false
                        _binding?.easylayout?.refreshComplete()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }



                    public override fun onSuccess(t: BaseAppEntity<PageNoAndSizeData<ListRepairData?>>) {
                        val repairDataList = t.data.records
                        mAdapter.setNewData(repairDataList)


                        // Page 1 has just replaced the list, so the next load-more must ask for
                        // page 2.
                        pageNo=2//下次获取的分页
                        hideEmpty()
                        if (repairDataList.isEmpty()) {
                            showEmptyView()
                        }else{
                            // Re-enables load-more only for a full page: 10 of 10 records turns it
                            // on. A short page, say 7, leaves it as it was, and if it is still on,
                            // requestListRepair ends it at once.
                            if (repairDataList.size>pageSize-1){
                                mAdapter.setEnableLoadMore(true)
                            }
                        }
                    }

                    public override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData?>>) {
                        toast(t.message.toString())

                    }
                })
    }

    override fun setListener(v: View) {
        super.setListener(v)
        // Retry taps are throttled to at most one reload per second.
        RxView.clicks(binding.normalEmptyLayout.emptyBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    refushData()
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderListEvent: UpdateOrderListEvent) {
        // Only events carrying this list's state ("new") reload it, whereas
        // UpdateAllOrderListEvent below reloads unconditionally.
        if (state == updateOrderListEvent.state) {
            refushData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        refushData()
    }


    /**
     * 上拉加载更多
     */
    fun requestListRepair() {
        //判断当前还能获取多少数据
        if (mAdapter.data.size<=pageSize-1){
            // Reached when fewer than pageSize items are loaded. For example, with 7 items the
            // first page was already short, so there is nothing more to fetch; with exactly 10 the
            // request for page 2 goes ahead.
            mAdapter.loadMoreEnd()
            binding.easylayout.isEnabled=true
            return
        }

        val address = LocationManager.getCurrentChooseAddress(mContext)
        val params = HashMap<String, Any>()
        if (address != null && !TextUtils.isEmpty(address.province) && !TextUtils.isEmpty(address.city)) {
            params["provinceName"] = address.province as Any
            params["cityName"] = address.city as Any
        } else {//没有用户有没有定位成功
            val addressAutoGet = LocationManager.getContinueLocationAddress(mContext)
            if (addressAutoGet != null
                    && !TextUtils.isEmpty(addressAutoGet.province)
                    && !TextUtils.isEmpty(addressAutoGet.city)) {
                params["provinceName"] = addressAutoGet.province as Any
                params["cityName"] = addressAutoGet.city as Any
            }
        }
        // Unlike refushData, a missing location does not abort here; the request is sent without
        // provinceName and cityName.
        params["repairStatus"] = state
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // receiptUserId is added only to load-more requests, not to the page-1 request in
        // refushData.
        params["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)
        val api = KRetrofitFactory.createService(Api::class.java)
        api.listRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData?>>>() {
                    public override fun onStart() {
                        super.onStart()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // Restores the pull-to-refresh that the load-more listener disabled,
                        // whether the request succeeded or failed.
                        _binding?.easylayout?.isEnabled=true
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                        // pageNo is not advanced on failure, so the adapter's retry asks for the
                        // same page again.
                        mAdapter.loadMoreFail()
                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }


                    public override fun onSuccess(t: BaseAppEntity<PageNoAndSizeData<ListRepairData?>>) {
                        // A null records list is treated as an empty page.
                        val mInstallData = t.data.records ?: arrayListOf()

                        // pageNo advances even for an empty page. An empty page ends load-more;
                        // any other page calls loadMoreComplete so that scrolling to the end can
                        // fire the listener again.
                        pageNo++
                        mAdapter.addData(mInstallData)


                        if (mInstallData.isEmpty()) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }

                    }

                    public override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData?>>) {
                        toast(t.message.toString())
                        // Marks the load as failed, as in onFailure, so that the page can be
                        // retried.
                        mAdapter.loadMoreFail()
                    }
                })
    }

    /**
     * Accepts the order with the given id on behalf of the logged-in user, whose id LoginManager
     * supplies.
     */
    fun receivingRepairRx(id: Int) {
        val receiptUserId = LoginManager.getInstance().getUserId(mContext)
        val params = HashMap<String, Any>()
        params["id"] = id
        params["receiptUserId"] = receiptUserId
        val api = KRetrofitFactory.createService(Api::class.java)
        api.receivingRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                    public override fun onStart() {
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
                        // Here an expired login opens LoginActivity directly, while the list
                        // requests navigate through the ARouter path.
                        val intent = Intent(mContext, LoginActivity::class.java)
                        startActivity(intent)
                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }


                    public override fun onSuccess(t: BaseAppEntity<Any?>) {
                        toast("接单成功")
                        // After a successful acceptance, the new repair detail screen opens for
                        // the accepted order and the page-1 list is reloaded.
                        val intent = Intent(mContext, OrderDetailRepairNewActivity::class.java)
                        intent.putExtra("orderId", id)
                        startActivity(intent)
                        refushData()
                    }

                    public override fun onCodeError(t: BaseAppEntity<Any?>) {
                        // Server messages ending in "~" are shown in ReceiveOrderFailDialog; any
                        // other message is shown as a toast.
                        if (t.message.endsWith("~")) {
                            // 自定义对话框
                            ReceiveOrderFailDialog.Builder(mContext)
                                    .setOnConfirmListener(t.message).create().show()
                        } else {
                            toast(t.message)
                        }
                    }
                })
    }


}
