/*
 * Shows a paged, month-grouped list of statistics records fetched with statisticsType 2. onLoad
 * and RefrushBillEvent both run onRefushData, which loads page 1 and replaces the list. The
 * adapter's load-more hook runs requestApplyList, which appends the page held in currentPage. Both
 * turn each server record into one row of view type 2, and put a header copy of view type 1 in
 * front of it when the record is flagged as first of its month. The binding created in init must
 * exist before initControls wires the list, and doRecyle clears it again.
 */
package com.solvivia.server.function.statistics.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solvivia.server.callback.OnHeaderClickAdapter
import com.solvivia.server.databinding.FragmentCancelBillBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.statistics.MyBillDetailActivity
import com.solvivia.server.function.wallet.BillDetailActivity
import com.solvivia.server.http.bean.BillBean
import com.solvivia.server.http.bean.Record4
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.RefrushBillEvent
import com.solvivia.server.rxbus.Event.StopRefrushBillEvent
import com.solvivia.server.ui.adapter.CancelBillAdapter
import com.solvivia.server.ui.widgets.PinnedHeaderItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself with EventBus in initControls and unregisters in onDestroy. greenrobot EventBus
 * throws if the same instance is registered twice, so initControls must run only once per
 * instance.
 */
class CancelBillFragment : BaseFragment() {
    /**
     * Backing reference for the view binding. It is set in init and nulled in doRecyle, so it only
     * holds a value while the view exists.
     */
    private var _binding: FragmentCancelBillBinding? = null
    /**
     * Kept as a field only to hand to binding.rv. The pinned-header decoration and the list both
     * depend on this linear, vertical layout.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Non-null accessor used everywhere else in the class. Reading it before init or after
     * doRecyle throws a NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Created in initControls. Both network callbacks write into it, so no request may finish
     * before initControls has run.
     */
    private lateinit var mAdapter: CancelBillAdapter
    /**
     * Sent as pageSize by both the refresh and the load-more request.
     */
    val PAGE_SIZE = 20
    /**
     * Page number the next load-more will request. It starts at 1, is reset to 2 by every
     * successful refresh, and goes up by one only when a load-more page comes back non-empty. If
     * load-more fires before any refresh, it asks for page 1 and appends that page.
     */
    private var currentPage = 1
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! makes a null inflater fail immediately. Passing false for attachToRoot leaves
        // adding the root view to the caller, which receives it as the return value.
        _binding = FragmentCancelBillBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Drops the binding so the view hierarchy is not held after the view is recycled. Pending
     * network callbacks only touch mAdapter, not binding.
     */
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
    }

    /**
     * Wires the list, the adapter callbacks and the pinned-header decoration. It reads binding.rv,
     * so init must already have inflated the binding.
     */
    override fun initControls() {
        super.initControls()
        // Needed for onMessageEvent to receive RefrushBillEvent. onDestroy undoes this.
        EventBus.getDefault().register(this)
        val list = arrayListOf<Record4>()
        // The adapter starts empty. onRefushData later fills it through setNewData, and
        // requestApplyList appends to it.
        mAdapter = CancelBillAdapter(list)
        layoutManager = LinearLayoutManager(mContext)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = mAdapter
        // Load-more is switched on here and again after any refresh that returns records.
        // requestApplyList switches it off through loadMoreEnd once a page comes back empty.
        mAdapter.setEnableLoadMore(true)
        // The adapter calls requestApplyList when the user scrolls to the end of binding.rv. The
        // request then ends in loadMoreComplete, loadMoreEnd or loadMoreFail, which tells the
        // adapter whether to ask again.
        mAdapter.setOnLoadMoreListener({ requestApplyList() }, binding.rv)
        // View type 1 marks the header rows built in the onSuccess handlers. Any other type is
        // treated as a record row and opens a detail screen. In both branches, the item is read
        // from mAdapter.data at the same position the click reports.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter?.getItemViewType(position) == 1) {
                // Tapping a month header toggles every record of that month
                var data = mAdapter.data[position]
                // A null or empty statisticalDate becomes "". The loop then matches only items
                // whose date is exactly the empty string; items with a null date are never
                // matched.
                var strDate = if (!TextUtils.isEmpty(data.statisticalDate))
                    data.statisticalDate!!
                else ""
                // The header carries the same statisticalDate as its rows because it is built from
                // the same record. Example: a header and three rows dated the same all flip from
                // false to true, and a second tap flips all four back. The toggle inverts each
                // item on its own rather than setting one shared value.
                mAdapter.data?.forEach {
                    if (strDate == it.statisticalDate) {
                        it.selected = !it.selected
                    }
                }
                // Toggled items can sit anywhere in the list, so the whole list is redrawn rather
                // than a single position.
                adapter.notifyDataSetChanged()
            } else {
                var data = mAdapter.data[position]
                // Records whose dispatchType is "D09" open MyBillDetailActivity with the raw id
                // and mode 2. All other records open BillDetailActivity with the id converted by
                // toInt() and mode 1. Either path throws if id is null.
                if ("D09" == data.dispatchType) {
                    MyBillDetailActivity.jump(mContext, data.id!!, 2)
                } else {
                    BillDetailActivity.jump(mContext, data.id!!.toInt(), 1)
                }
            }

        }
        val adapter = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
            }
        }
        // Builder(1) is given the same value 1 that header rows use as their view type. Dividers
        // and springback are turned off.
        val headerItemDecoration =
            PinnedHeaderItemDecoration.Builder(1).enableDivider(false).setSpringback(false)
                .create()
        binding.rv.addOnItemTouchListener(object : OnItemChildClickListener() {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            }

            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {

            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            }
        })
        // Copies the adapter's header count at this moment, so decoration positions line up with
        // adapter data. The value is not updated if headers are added to the adapter later.
        headerItemDecoration.dataPositionOffset = mAdapter.headerLayoutCount
        binding.rv.addItemDecoration(headerItemDecoration)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hands the root view to initLoading from the base class. Nothing else is looked up here
     * because views are reached through binding.
     */
    override fun findControls(v: View?) {
        initLoading(v)
    }


    /**
     * MAIN thread mode delivers the event on the UI thread. This matters because onRefushData
     * starts a request whose callbacks update mAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushBillEvent) {
        // Any poster of RefrushBillEvent gets a StopRefrushBillEvent back from the refresh
        // observer's hideLoading. That pairing lets a refresh indicator elsewhere be stopped.
        onRefushData()

    }

    /**
     * Base-class load hook. The first load and later reloads use the same page-1 request as the
     * EventBus refresh.
     */
    override fun onLoad() {
        onRefushData()
    }

    /**
     * Always requests page 1 and replaces the adapter's data, discarding every page appended by
     * load-more. It differs from requestApplyList only in the fixed pageNo and in how the result
     * reaches the adapter.
     */
    private fun onRefushData() {
        val params = hashMapOf<String, Any>()
        params["pageNo"] = 1
        params["pageSize"] = PAGE_SIZE
        params["statisticsType"] = 2
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // onSuccess and the error callbacks may touch mAdapter directly.
        KRetrofitFactory.createService(Api::class.java)
            .repairInfoStatisticsPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                // Posts StopRefrushBillEvent after the base class hides its loading state, each
                // time hideLoading runs for this refresh request. The load-more observer does not
                // post it.
                override fun hideLoading() {
                    super.hideLoading()
                    EventBus.getDefault().post(StopRefrushBillEvent())
                }

                // Builds the display list from the response. Example: records A (firstOfMonth
                // true), B (false) and C (true) become five items: header A, row A, row B, header
                // C, row C. A null records list produces an empty list, which clears the screen.
                override fun onSuccess(t: BaseAppEntity<BillBean>) {

                    var list = arrayListOf<Record4>()
                    // The first record of a month is preceded by a header row (type 1)
                    t.data.records?.forEach { record ->
                        if (record.firstOfMonth != null && record.firstOfMonth!!) {
                            /**
                             * The header is a full copy of the record with view type 1 in front.
                             * That is why it carries the statisticalDate, id and dispatchType used
                             * by the click handler.
                             */
                            list.add(
                                Record4(
                                    1,
                                    record.addressName,
                                    record.appendCosts,
                                    record.applyRefundTime,
                                    record.auditOpinion,
                                    record.auditResult,
                                    record.auditTime,
                                    record.auditType,
                                    record.auditUserId,
                                    record.cancelReason,
                                    record.cancelTime,
                                    record.cityName,
                                    record.coVerificationCode,
                                    record.count,
                                    record.dispatchType,
                                    record.dispatchTypeStr,
                                    record.distance,
                                    record.distanceName,
                                    record.districtName,
                                    record.doorCost,
                                    record.doorTime,
                                    record.faultDesc,
                                    record.faultImg,
                                    record.faultType,
                                    record.faultTypeStr,
                                    record.finishTime,
                                    record.firstOfMonth,
                                    record.firstPayCost,
                                    record.highestAmount,
                                    record.id,
                                    record.fullRefund,
                                    record.offline,
                                    record.pay,
                                    record.labels,
                                    record.latitude,
                                    record.leftTime,
                                    record.linkMan,
                                    record.linkPhone,
                                    record.longitude,
                                    record.model,
                                    record.modifyTime,
                                    record.orderPrice,
                                    record.provinceName,
                                    record.receiptTime,
                                    record.receiptUser,
                                    record.receiptUserId,
                                    record.refundAmount,
                                    record.refundFailReason,
                                    record.refundReason,
                                    record.refundStatus,
                                    record.repairCode,
                                    record.repairerDeductionsRate,
                                    record.repairerIncome,
                                    record.reportCreateTime,
                                    record.reportFaultStatus,
                                    record.reportFrom,
                                    record.reportTime,
                                    record.signInTime,
                                    record.statisticalDate,
                                    record.status,
                                    record.storeName,
                                    record.totalIncome,
                                    record.totalDeductions,
                                    record.repairInfoTag,
                                    false
                                )
                            )
                            /**
                             * The same record is added again as an ordinary row (type 2), so the
                             * first record of a month appears both as a header and as a row.
                             */
                            list.add(
                                Record4(
                                    2,
                                    record.addressName,
                                    record.appendCosts,
                                    record.applyRefundTime,
                                    record.auditOpinion,
                                    record.auditResult,
                                    record.auditTime,
                                    record.auditType,
                                    record.auditUserId,
                                    record.cancelReason,
                                    record.cancelTime,
                                    record.cityName,
                                    record.coVerificationCode,
                                    record.count,
                                    record.dispatchType,
                                    record.dispatchTypeStr,
                                    record.distance,
                                    record.distanceName,
                                    record.districtName,
                                    record.doorCost,
                                    record.doorTime,
                                    record.faultDesc,
                                    record.faultImg,
                                    record.faultType,
                                    record.faultTypeStr,
                                    record.finishTime,
                                    record.firstOfMonth,
                                    record.firstPayCost,
                                    record.highestAmount,
                                    record.id,
                                    record.fullRefund,
                                    record.offline,
                                    record.pay,
                                    record.labels,
                                    record.latitude,
                                    record.leftTime,
                                    record.linkMan,
                                    record.linkPhone,
                                    record.longitude,
                                    record.model,
                                    record.modifyTime,
                                    record.orderPrice,
                                    record.provinceName,
                                    record.receiptTime,
                                    record.receiptUser,
                                    record.receiptUserId,
                                    record.refundAmount,
                                    record.refundFailReason,
                                    record.refundReason,
                                    record.refundStatus,
                                    record.repairCode,
                                    record.repairerDeductionsRate,
                                    record.repairerIncome,
                                    record.reportCreateTime,
                                    record.reportFaultStatus,
                                    record.reportFrom,
                                    record.reportTime,
                                    record.signInTime,
                                    record.statisticalDate,
                                    record.status,
                                    record.storeName,
                                    record.totalIncome,
                                    record.totalDeductions,
                                    record.repairInfoTag,
                                    false
                                )
                            )
                        } else {
                            // Records not flagged as first of month produce a single type-2 row.
                            list.add(
                                Record4(
                                    2,
                                    record.addressName,
                                    record.appendCosts,
                                    record.applyRefundTime,
                                    record.auditOpinion,
                                    record.auditResult,
                                    record.auditTime,
                                    record.auditType,
                                    record.auditUserId,
                                    record.cancelReason,
                                    record.cancelTime,
                                    record.cityName,
                                    record.coVerificationCode,
                                    record.count,
                                    record.dispatchType,
                                    record.dispatchTypeStr,
                                    record.distance,
                                    record.distanceName,
                                    record.districtName,
                                    record.doorCost,
                                    record.doorTime,
                                    record.faultDesc,
                                    record.faultImg,
                                    record.faultType,
                                    record.faultTypeStr,
                                    record.finishTime,
                                    record.firstOfMonth,
                                    record.firstPayCost,
                                    record.highestAmount,
                                    record.id,
                                    record.fullRefund,
                                    record.offline,
                                    record.pay,
                                    record.labels,
                                    record.latitude,
                                    record.leftTime,
                                    record.linkMan,
                                    record.linkPhone,
                                    record.longitude,
                                    record.model,
                                    record.modifyTime,
                                    record.orderPrice,
                                    record.provinceName,
                                    record.receiptTime,
                                    record.receiptUser,
                                    record.receiptUserId,
                                    record.refundAmount,
                                    record.refundFailReason,
                                    record.refundReason,
                                    record.refundStatus,
                                    record.repairCode,
                                    record.repairerDeductionsRate,
                                    record.repairerIncome,
                                    record.reportCreateTime,
                                    record.reportFaultStatus,
                                    record.reportFrom,
                                    record.reportTime,
                                    record.signInTime,
                                    record.statisticalDate,
                                    record.status,
                                    record.storeName,
                                    record.totalIncome,
                                    record.totalDeductions,
                                    record.repairInfoTag,
                                    false
                                )
                            )
                        }
                    }
                    // Replaces, not appends. After a refresh only page 1 is shown, even if more
                    // pages had been loaded.
                    mAdapter.setNewData(list)
                    // Page 1 is now loaded, so the next load-more asks for page 2. This is set
                    // even when the response was empty.
                    currentPage = 2
                    // Load-more is re-enabled only when page 1 had records. After an empty
                    // refresh, the adapter keeps whatever load-more state it had before.
                    if (t.data.records != null && !t.data.records.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }

                }

                // Server-side error codes only show the message. The list keeps its previous
                // contents.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                // Request failures show the exception message and also leave the current list
                // untouched.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Returns "2" to ExBaseObserver for the expired-login check. onExpireLogin then
                // only starts LoginActivity and leaves this screen in place.
                override fun getExpireLoginCode(): String? = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })

    }

    /**
     * Load-more counterpart of onRefushData. It requests pageNo = currentPage and appends the
     * result rather than replacing it.
     */
    private fun requestApplyList() {
        val params = hashMapOf<String, Any>()
        params["pageNo"] = currentPage
        params["pageSize"] = PAGE_SIZE
        params["statisticsType"] = 2
        // Same endpoint, schedulers and observer base as the refresh. Only the page number and the
        // success and error handling differ.
        KRetrofitFactory.createService(Api::class.java)
            .repairInfoStatisticsPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                // Unlike the refresh, no StopRefrushBillEvent is posted here, so a load-more never
                // signals the end of a refresh.
                override fun hideLoading() {
                    super.hideLoading()
                }

                // A non-empty page advances currentPage and is appended. An empty or null page
                // ends paging. Example: after a refresh currentPage is 2; a load-more returns 20
                // records, they are appended and currentPage becomes 3; the next page returns
                // none, so loadMoreEnd is called and currentPage stays 3.
                override fun onSuccess(t: BaseAppEntity<BillBean>) {
                    if (t.data.records != null && !t.data.records.isEmpty()) {
                        // Incremented before the list is built, as soon as the page is known to
                        // have records. The next load-more therefore asks for the following page.
                        currentPage++
                        var list = arrayListOf<Record4>()
                        // Same header-and-row expansion as in the refresh. A month that continues
                        // from the previous page gets a header only if a record on this page is
                        // flagged firstOfMonth.
                        t.data.records?.forEach { record ->
                            if (record.firstOfMonth != null && record.firstOfMonth!!) {
                                /**
                                 * Header copy of a first-of-month record, with view type 1.
                                 */
                                list.add(
                                    Record4(
                                        1,
                                        record.addressName,
                                        record.appendCosts,
                                        record.applyRefundTime,
                                        record.auditOpinion,
                                        record.auditResult,
                                        record.auditTime,
                                        record.auditType,
                                        record.auditUserId,
                                        record.cancelReason,
                                        record.cancelTime,
                                        record.cityName,
                                        record.coVerificationCode,
                                        record.count,
                                        record.dispatchType,
                                        record.dispatchTypeStr,
                                        record.distance,
                                        record.distanceName,
                                        record.districtName,
                                        record.doorCost,
                                        record.doorTime,
                                        record.faultDesc,
                                        record.faultImg,
                                        record.faultType,
                                        record.faultTypeStr,
                                        record.finishTime,
                                        record.firstOfMonth,
                                        record.firstPayCost,
                                        record.highestAmount,
                                        record.id,
                                        record.fullRefund,
                                        record.offline,
                                        record.pay,
                                        record.labels,
                                        record.latitude,
                                        record.leftTime,
                                        record.linkMan,
                                        record.linkPhone,
                                        record.longitude,
                                        record.model,
                                        record.modifyTime,
                                        record.orderPrice,
                                        record.provinceName,
                                        record.receiptTime,
                                        record.receiptUser,
                                        record.receiptUserId,
                                        record.refundAmount,
                                        record.refundFailReason,
                                        record.refundReason,
                                        record.refundStatus,
                                        record.repairCode,
                                        record.repairerDeductionsRate,
                                        record.repairerIncome,
                                        record.reportCreateTime,
                                        record.reportFaultStatus,
                                        record.reportFrom,
                                        record.reportTime,
                                        record.signInTime,
                                        record.statisticalDate,
                                        record.status,
                                        record.storeName,
                                        record.totalIncome,
                                        record.totalDeductions,
                                        record.repairInfoTag,
                                        false
                                    )
                                )
                                /**
                                 * Row copy of the same first-of-month record, with view type 2.
                                 */
                                list.add(
                                    Record4(
                                        2,
                                        record.addressName,
                                        record.appendCosts,
                                        record.applyRefundTime,
                                        record.auditOpinion,
                                        record.auditResult,
                                        record.auditTime,
                                        record.auditType,
                                        record.auditUserId,
                                        record.cancelReason,
                                        record.cancelTime,
                                        record.cityName,
                                        record.coVerificationCode,
                                        record.count,
                                        record.dispatchType,
                                        record.dispatchTypeStr,
                                        record.distance,
                                        record.distanceName,
                                        record.districtName,
                                        record.doorCost,
                                        record.doorTime,
                                        record.faultDesc,
                                        record.faultImg,
                                        record.faultType,
                                        record.faultTypeStr,
                                        record.finishTime,
                                        record.firstOfMonth,
                                        record.firstPayCost,
                                        record.highestAmount,
                                        record.id,
                                        record.fullRefund,
                                        record.offline,
                                        record.pay,
                                        record.labels,
                                        record.latitude,
                                        record.leftTime,
                                        record.linkMan,
                                        record.linkPhone,
                                        record.longitude,
                                        record.model,
                                        record.modifyTime,
                                        record.orderPrice,
                                        record.provinceName,
                                        record.receiptTime,
                                        record.receiptUser,
                                        record.receiptUserId,
                                        record.refundAmount,
                                        record.refundFailReason,
                                        record.refundReason,
                                        record.refundStatus,
                                        record.repairCode,
                                        record.repairerDeductionsRate,
                                        record.repairerIncome,
                                        record.reportCreateTime,
                                        record.reportFaultStatus,
                                        record.reportFrom,
                                        record.reportTime,
                                        record.signInTime,
                                        record.statisticalDate,
                                        record.status,
                                        record.storeName,
                                        record.totalIncome,
                                        record.totalDeductions,
                                        record.repairInfoTag,
                                        false
                                    )
                                )
                            } else {
                                // Records not first in their month produce a single type-2 row.
                                list.add(
                                    Record4(
                                        2,
                                        record.addressName,
                                        record.appendCosts,
                                        record.applyRefundTime,
                                        record.auditOpinion,
                                        record.auditResult,
                                        record.auditTime,
                                        record.auditType,
                                        record.auditUserId,
                                        record.cancelReason,
                                        record.cancelTime,
                                        record.cityName,
                                        record.coVerificationCode,
                                        record.count,
                                        record.dispatchType,
                                        record.dispatchTypeStr,
                                        record.distance,
                                        record.distanceName,
                                        record.districtName,
                                        record.doorCost,
                                        record.doorTime,
                                        record.faultDesc,
                                        record.faultImg,
                                        record.faultType,
                                        record.faultTypeStr,
                                        record.finishTime,
                                        record.firstOfMonth,
                                        record.firstPayCost,
                                        record.highestAmount,
                                        record.id,
                                        record.fullRefund,
                                        record.offline,
                                        record.pay,
                                        record.labels,
                                        record.latitude,
                                        record.leftTime,
                                        record.linkMan,
                                        record.linkPhone,
                                        record.longitude,
                                        record.model,
                                        record.modifyTime,
                                        record.orderPrice,
                                        record.provinceName,
                                        record.receiptTime,
                                        record.receiptUser,
                                        record.receiptUserId,
                                        record.refundAmount,
                                        record.refundFailReason,
                                        record.refundReason,
                                        record.refundStatus,
                                        record.repairCode,
                                        record.repairerDeductionsRate,
                                        record.repairerIncome,
                                        record.reportCreateTime,
                                        record.reportFaultStatus,
                                        record.reportFrom,
                                        record.reportTime,
                                        record.signInTime,
                                        record.statisticalDate,
                                        record.status,
                                        record.storeName,
                                        record.totalIncome,
                                        record.totalDeductions,
                                        record.repairInfoTag,
                                        false
                                    )
                                )
                            }

                        }
                        // Appends after the existing items. Headers and rows keep the server's
                        // order within the page.
                        mAdapter.addData(list)
                        // Tells the adapter this load finished, so it may call requestApplyList
                        // again at the next scroll to the end.
                        mAdapter.loadMoreComplete()
                    } else {
                        // Marks the end of data, so the adapter stops calling requestApplyList.
                        // Only a refresh that returns records turns load-more back on.
                        mAdapter.loadMoreEnd()
                    }

                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillBean>) {
                    // A load-more error shows the message and fails the load-more. currentPage is
                    // unchanged, so the same page is requested again.
                    toast(loginDataBaseAppEntity.message)
                    mAdapter.loadMoreFail()
                }

                // Transport failures are handled like the error codes above: message, failed
                // load-more, same page requested on the next try.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.loadMoreFail()
                }

                // Same expired-login code and LoginActivity handling as the refresh request.
                override fun getExpireLoginCode(): String? = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }


    /**
     * Unregisters the subscriber registered in initControls, so no RefrushBillEvent reaches this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
