/*
 * Shows a paged list of the signed-in user's repair orders whose status is "reviewing", ten per
 * page, and lets the user open an order, write a report or verify a maintenance code. The base
 * fragment's lifecycle drives the setup: init builds the view binding and adapter, findControls
 * registers for EventBus, initControls wires the list, and onLoad fetches the first page.
 * refushData always reloads page one and resets pageNo, while requestListRepair appends the page
 * held in pageNo each time the adapter asks for more. Pull-to-refresh and load-more each disable
 * the other while they run, so only one page request is in flight at a time.
 */
package com.solvivia.server.function.order.fragment

import android.app.Activity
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

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment5 : BaseFragment() {

    /**
     * Backing field for the view binding; it is cleared in doRecyle, so network callbacks that may
     * finish after that use _binding?. rather than binding, which would throw.
     */
    private var _binding: FragmentOrderListBinding? = null
    private val binding get() = _binding!!

    private lateinit var mAdapter: OrderListQuickAdapter

    /**
     * Sent to the server as repairStatus, handed to the adapter, and compared with
     * UpdateOrderListEvent.state to decide whether an event concerns this list.
     */
    private var state = "reviewing"
    private val pageSize = 10
    /**
     * Number of the next page to request on load-more; refushData sets it to 2 after loading page
     * one, and each successful load-more adds one.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderListBinding.inflate(inflater!!, container, false)
        // The adapter is built here with an empty list so that initControls can attach it to the
        // RecyclerView before any data arrives.
        mAdapter = OrderListQuickAdapter(state, ArrayList())
        return binding.root
    }

    override fun findControls(v: View?) {
        // Paired with the unregister call in doRecyle; the two onMessageEvent handlers only
        // receive events between these calls.
        EventBus.getDefault().register(this)
        initLoading(v)
        initEmpty(v)
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()

        // The refresh layout's own load-more is switched off, which leaves its onLoadMore callback
        // empty; paging is done through the adapter's load-more listener instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more is disabled while page one reloads, so a next-page request cannot run
                // alongside it; refushData's onSuccess turns it back on only when a full page
                // arrives.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a further page loads; requestListRepair re-enables
            // it in both of its branches.
            binding.easylayout.isEnabled = false
            requestListRepair()
        }, _binding?.recy)
        mAdapter.onItemClickListener =
            NoDoubleClickListener { adapter, view, position ->
                if ((adapter!!.data[position] as ListRepairData).dispatchType == "D09") {
                    startActivity(Intent(mContext, OrderDetailRepairNewActivity::class.java).also {
                        it.putExtra("orderId", (mAdapter.data[position] as ListRepairData).id)
                    })
                } else {
                    OrderDetailActivity.jumpWithId(mContext as Activity, (mAdapter.data[position] as ListRepairData).id)
                }
            }

        mAdapter.setItemBtnClick(object : OrderListQuickAdapter.ItemClick {
            override fun newClick(get: ListRepairData, position: Int) {

            }

            override fun pedingClick(get: ListRepairData, position: Int) {

            }

            override fun phoneClick(get: ListRepairData, position: Int) {

            }

            override fun reportClick(get: ListRepairData, position: Int) {
                EditRepairReportActivity.jump(mContext, get.id)
            }

            override fun veirCodeClick(get: ListRepairData, position: Int) {
                IncomeCodeDialog.Builder(mContext)
                    .setOnConfirmListener(object : IncomeCodeDialog.OnConfirmListener {
                        override fun onClick(
                            dialog: Dialog,
                            coVerificationCode: String
                        ) {
                            // Rejects an empty code or one shorter than four characters with a
                            // toast; a code of four or more characters is sent to the server
                            // unchanged.
                            if (TextUtils.isEmpty(coVerificationCode) || coVerificationCode.length < 4) {
                                toast("请输入4位维修码")
                            } else {
                                checkMaintenanceCode(coVerificationCode, get.id)
                            }

                        }
                    }).create().show()
            }
        })
    }

    /**
     * Tears down in the reverse order of setup: drops the binding, stops receiving EventBus events
     * and cancels the adapter's timers.
     */
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
        mAdapter.cancelAllTimer()

    }

    /**
     * Reloads from page one using the same query parameters as requestListRepair, replacing rather
     * than appending the adapter's data.
     */
    fun refushData() {
        val hashMap = HashMap<String, Any>()
        hashMap["repairStatus"] = state
        hashMap["pageNo"] = 1
        hashMap["pageSize"] = pageSize
        hashMap["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)
        KRetrofitFactory.createService(Api::class.java).listRepairRx(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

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
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    val data = result.data ?: throw NullPointerException()
                    val listRepairDataList = data.records
                    mAdapter.setNewData(listRepairDataList)
                    // Page one has just been loaded, so the next load-more must request page two.
                    pageNo = 2
                    hideEmpty()
                    // With pageSize 10, an empty result shows the empty view, exactly 10 or more
                    // records re-enable load-more, and 1 to 9 records leave load-more in whatever
                    // state it already had.
                    when {
                        listRepairDataList.isNullOrEmpty() -> {
                            showEmptyView()
                        }
                        listRepairDataList.size > pageSize - 1 -> {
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
        // throttleFirst ignores further taps on the empty-view button within one second of the
        // first, so repeated taps do not start several reloads.
        RxView.clicks(binding.normalEmptyLayout.emptyBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            refushData()
        }


    }

    override fun onLoad() {
        super.onLoad()
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderListEvent: UpdateOrderListEvent) {
        // Only events whose state matches this fragment's "reviewing" status trigger a reload.
        if (state == updateOrderListEvent.state) {
            refushData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        // Unlike UpdateOrderListEvent, this event reloads the list whatever its status.
        refushData()
    }


    fun requestListRepair() {
        // Less than a full page loaded means there is nothing more to fetch
        if (mAdapter.data.size <= pageSize - 1) {
            // Marks the list as fully loaded and restores the pull-to-refresh that the load-more
            // listener disabled, since no request is made.
            mAdapter.loadMoreEnd()
            binding.easylayout.isEnabled = true
        } else {
            // The check above uses the total item count, so pages continue until one comes back
            // empty. For example, 10 items then 3 more gives 13, which still requests the next
            // page; an empty reply then ends loading.
            val hashMap = HashMap<String, Any>()
            hashMap["repairStatus"] = state
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            hashMap["receiptUserId"] = LoginManager.getInstance().getUserId(mContext)

            KRetrofitFactory.createService(Api::class.java).listRepairRx(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                    override fun onStart() {
                        // Unlike refushData, no loading indicator is shown here, because the
                        // adapter's load-more footer marks the request.
                        super.onStart()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // Restores the pull-to-refresh that was disabled when load-more began.
                        _binding?.easylayout?.isEnabled = true
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                        // pageNo is not advanced on failure, so a retry asks for the same page
                        // again.
                        mAdapter.loadMoreFail()
                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }

                    override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                        val data =
                            result.data ?: throw NullPointerException()
                        // A null records list is treated as empty, so the branch below calls
                        // loadMoreEnd.
                        val listRepairDataList = data.records ?: arrayListOf()
                        // Incremented before the empty check, so an empty page still moves pageNo
                        // forward.
                        pageNo++
                        mAdapter.addData(listRepairDataList!!)
                        if (!listRepairDataList.isEmpty()) {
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
    }

    /**
     * Sends the order id as a string together with the entered code; on success the list is
     * reloaded from page one so that it shows the order's new state.
     */
    fun checkMaintenanceCode(coVerificationCode: String, id: Int) {
        val hashMap = HashMap<String, String>()
        hashMap["id"] = id.toString()
        hashMap["coVerificationCode"] = coVerificationCode
        KRetrofitFactory.createService(Api::class.java).checkMaintenanceCode(hashMap)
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

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("维修码验证成功")
                    refushData()
                }

                override fun onCodeError(showRepairDetailRxBeanBaseAppEntity: BaseAppEntity<Any>) {
                    toast(showRepairDetailRxBeanBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Unlike the list requests, which navigate to the login screen through an
                    // ARouter path, this handler starts LoginActivity directly.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String = "2"

            })
    }
}
