/*
 * Shows a paged list of bills from the repairInfoStatisticsPage request with statisticsType 1,
 * grouped by month, and opens a detail screen when a row is tapped. onLoad and each
 * RefrushBillEvent go to onRefushData, which loads page 1 and replaces the adapter's list. The
 * adapter's load-more callback goes to requestApplyList, which fetches the page named by
 * currentPage and appends it. Both paths turn each server record into a row item, with an extra
 * view-type-1 item before it when its firstOfMonth is true, and they share currentPage and
 * refreshGeneration. initControls must run before either request, because both use the adapter it
 * creates, and its EventBus registration is released in onDestroy.
 */
package com.solvivia.server.function.statistics.fragment

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solvivia.server.callback.OnHeaderClickAdapter
import com.solvivia.server.databinding.FragmentMyBillBinding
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
import com.solvivia.server.ui.adapter.BillAdapter
import com.solvivia.server.ui.widgets.PinnedHeaderItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for the bill list. View state lives in the nullable binding, and list state lives in
 * mAdapter, currentPage and refreshGeneration. The network callbacks that change list state are
 * observed on the main thread, so they run on the same thread as the click and load-more handlers.
 */
class FinishBillFragment : BaseFragment() {


    /**
     * Backing field for the view binding. init sets it and doRecyle clears it, so it is non-null
     * only while the fragment holds a view.
     */
    private var _binding: FragmentMyBillBinding? = null
    /**
     * Non-null view of _binding. It throws NullPointerException if read before init or after
     * doRecyle. The network callbacks below use mAdapter and never binding, so a late response
     * does not reach a cleared binding through this getter.
     */
    private val binding get() = _binding!!
    /**
     * Created once in initControls with an empty list. A refresh replaces its data and a load-more
     * appends to it. Because it is lateinit, any request that reaches it before initControls
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BillAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Sent as pageSize by both the refresh and the load-more request. Keeping the two equal keeps
     * the page numbering consistent: with 20, page 2 starts right after the 20 items that page 1
     * returned.
     */
    val PAGE_SIZE = 20
    /**
     * Number of the next page that load-more will request. A successful refresh sets it to 2. Each
     * non-empty load-more page raises it by one, and an empty or failed page leaves it as it is.
     * Example: after a refresh it is 2; page 2 returns items, so it becomes 3; page 3 comes back
     * empty, so it stays 3 and load-more ends.
     */
    private var currentPage = 1
    /**
     * This counts refreshes applied to the list. A load-more page requested before the latest
     * refresh was applied is discarded.
     */
    private var refreshGeneration = 0

    /**
     * Inflates the layout binding without attaching it to container and returns its root for the
     * fragment to add. The inflater is force-unwrapped, so a null inflater throws here.
     */
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is added by the fragment machinery,
        // not by this inflate call.
        _binding = FragmentMyBillBinding.inflate(inflater!!, container, false)
        return binding.root
    }
    /**
     * Runs when the base fragment recycles its view. Clearing _binding lets the view tree be
     * released; any later read of binding throws.
     */
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
    }

    /**
     * Wires up the list in this order: registers with EventBus, creates the adapter and layout
     * manager, enables load-more, sets tap handling, then adds the pinned-header decoration. Both
     * requests depend on mAdapter being set here.
     */
    override fun initControls() {
        super.initControls()
        // Lets onMessageEvent receive RefrushBillEvent; onDestroy unregisters. EventBus throws if
        // the same subscriber registers twice, so this must not run again before that unregister.
        EventBus.getDefault().register(this)
        // The adapter starts empty, and the first refresh fills it through setNewData.
        val list: MutableList<Record4> = ArrayList()
        mAdapter = BillAdapter(list)
        layoutManager = LinearLayoutManager(mContext)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = mAdapter
        // Load-more is on from the start. When the user scrolls to the end of rv, the adapter
        // calls requestApplyList, which fetches page currentPage.
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                requestApplyList()
            }, binding.rv
        )
        // A tap on a view-type-1 item toggles every item that shares its statisticalDate. A tap on
        // any other item opens a detail screen for that record.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            //筛选
            if (adapter.getItemViewType(position) == 1) {
                val record: Record4 = mAdapter.data[position] as Record4
                // Grouping key for the toggle. If the tapped item's date is null or empty, the key
                // stays the empty string, so only items whose date is also empty match, and items
                // with a null date never match.
                var statisticalDate: String? = ""
                if (!TextUtils.isEmpty(record.statisticalDate)) {
                    statisticalDate = record.statisticalDate!!
                }
                // Flips selected on every item whose statisticalDate equals the key, type-1 items
                // and rows alike. Each item is flipped on its own rather than set to one value, so
                // a second tap restores the first state. Example: a type-1 item and three rows
                // share a date and all start unselected; one tap selects all four, and a second
                // tap clears them.
                for (r in mAdapter.data) {
                    if(statisticalDate == r.statisticalDate){
                        r.selected = !r.selected
                    }
                }
                // Rebinds the whole list because the toggled items can sit anywhere in data, not
                // only at the tapped position.
                adapter.notifyDataSetChanged()
            } else {
                //跳转订单详情
                val record: Record4 = mAdapter.data[position] as Record4
                // dispatchType picks the detail screen. "D09" records open MyBillDetailActivity
                // with the id as it is. All other records open BillDetailActivity with the id
                // converted by toInt(). Both pass 1. The id is force-unwrapped, so tapping a
                // record with a null id throws.
                if ("D09" == record.dispatchType) {
                    MyBillDetailActivity.jump(mContext, record.id!!, 1)
                } else {
                    BillDetailActivity.jump(
                        mContext,
                        record.id!!.toInt(),
                        1
                    )
                }
            }

        }

        // add pinned header
        val headerListener: OnHeaderClickAdapter = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(header: View, actionId: Int, position: Int) {}
        }
        // Builds the decoration that pins items of Record4.TYPE_HEADER at the top of the list
        // while scrolling, with its divider and springback turned off.
        val headerItemDecoration = PinnedHeaderItemDecoration.Builder(Record4.TYPE_HEADER)
            .enableDivider(false)
            .setSpringback(false)
            .create()
        binding.rv.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>?,
                view: View,
                i: Int
            ) {

            }

            override fun onItemChildClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>?,
                view: View,
                i: Int
            ) {
            }

            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {

            }
        })

        // set data offset, when using PinnedHeaderItemDecoration again
        headerItemDecoration.setDataPositionOffset(mAdapter.headerLayoutCount)
        // The position offset is set before the decoration is attached. headerLayoutCount is read
        // at that moment, so the offset matches the adapter's header views as they are when
        // initControls runs.
        binding.rv.addItemDecoration(headerItemDecoration)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun findControls(v: View) {
        initLoading(v)
    }

    /**
     * The first load takes the same path as an external refresh request, so the list is always
     * filled through onRefushData.
     */
    override fun onLoad() {
        onRefushData()
    }
    /**
     * Runs on the main thread whatever thread posted the event. Each event starts a new page-1
     * request and does not cancel one already in flight. Whichever successful response is handled
     * last sets the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushBillEvent) {
        onRefushData()
    }


    /**
     * Loads page 1 and replaces the whole list. On success it converts the records, advances
     * refreshGeneration, sets the new data, resets currentPage to 2 and enables load-more when
     * records came back. On error it shows a toast and leaves the current list as it is.
     */
    private fun onRefushData() {
        // Same parameters as requestApplyList except that pageNo is fixed at 1, so the refreshed
        // list starts the same page sequence that load-more continues.
        val params: MutableMap<String, Any?> = HashMap()
        params["pageNo"] = 1
        params["pageSize"] = PAGE_SIZE
        params["statisticsType"] = 1
        // The request runs on the IO scheduler and its callbacks on the main thread, because they
        // change mAdapter and show toasts.
        KRetrofitFactory.createService(Api::class.java)
            .repairInfoStatisticsPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillBean?>>() {
                override fun onStart() {
                    super.onStart()
                }

                // Each time the base observer calls hideLoading for this refresh, a
                // StopRefrushBillEvent is posted through EventBus. The load-more observer posts
                // nothing, so the event marks only the end of a refresh.
                override fun hideLoading() {
                    super.hideLoading()
                    EventBus.getDefault().post(StopRefrushBillEvent())
                }

                // Builds the complete new list from this page before touching the adapter, so the
                // adapter changes in one setNewData call.
                override fun onSuccess(t: BaseAppEntity<BillBean?>) {
                    val list: MutableList<Record4> = ArrayList()
                    for (record in t.data!!.records!!) {
                        // firstOfMonth decides how many items a record yields: true gives a type-1
                        // item followed by a type-2 item, while false and null give only the
                        // type-2 item. Example: records flagged true, null, false, true yield the
                        // types 1, 2, 2, 2, 1, 2, so six items from four records.
                        if (record.firstOfMonth != null) {
                            if (record.firstOfMonth == true) {
                                // Type-1 copy of the record. This is the item that a tap treats as
                                // a group toggle, and its statisticalDate is the key for that
                                // toggle. It carries the same field values as the row that
                                // follows, plus the trailing false.
                                list.add(
                                    Record4(1,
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
                                // Type-2 copy of the same record, added right after the type-1
                                // item so that the group item comes directly before its record's
                                // row.
                                list.add(
                                    Record4(2,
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
                                // firstOfMonth is false, so the record gets only its row item.
                                list.add(
                                    Record4(2,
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
                        } else {
                            // A null firstOfMonth is handled like false: one row item and no
                            // type-1 item.
                            list.add(
                                Record4(2,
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
                    // refreshGeneration is advanced before the list is replaced. A load-more that
                    // captured the older value, because it was requested before this response
                    // arrived, then fails its check and is dropped instead of appending a page
                    // from the old list. Example: the value is 0 and a load-more for page 3 starts
                    // holding 0; this refresh raises it to 1; when page 3 arrives, 0 ≠ 1 and the
                    // page is discarded. Only a successful refresh advances it, so a failed
                    // refresh leaves pending load-more pages valid.
                    refreshGeneration++
                    mAdapter.setNewData(list)

                    //加载更多
                    currentPage = 2
                    // Load-more is switched on only when page 1 returned records. For an empty or
                    // null first page, this block leaves the load-more setting as it was.
                    val records = t.data!!.records
                    if (null != records && !records.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // The server reported an error. Its message is shown, and the list, currentPage
                // and refreshGeneration stay as they were.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillBean?>) {
                    toast(loginDataBaseAppEntity!!.message)
                }

                // The request failed. The exception message is shown, and the current list stays
                // on screen.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Starts LoginActivity from mContext, and the fragment itself stays in place.
                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // Both observers return the same value here, so refresh and load-more handle an
                // expired login alike.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }

            })
    }

    /**
     * 订单列表
     */
    private fun requestApplyList() {
        // Fetches page currentPage and appends it to the list. The adapter's load-more listener
        // calls this when the user reaches the end of rv.
        val params: MutableMap<String, Any?> = HashMap()
        // currentPage is read now, when the request is made, so advancing it later does not change
        // the page this request asks for.
        params["pageNo"] = currentPage
        // Snapshot of the refresh count at request time, checked against the current value when
        // the response arrives.
        val generation = refreshGeneration
        params["pageSize"] = PAGE_SIZE
        params["statisticsType"] = 1
        // Same request as onRefushData with the same pageSize and statisticsType, so the returned
        // page continues the refreshed list.
        KRetrofitFactory.createService(Api::class.java)
            .repairInfoStatisticsPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillBean?>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // Stale pages are dropped. Otherwise a non-empty page is converted and appended,
                // currentPage is advanced and the load is marked complete. An empty page ends
                // load-more.
                override fun onSuccess(t: BaseAppEntity<BillBean?>) {
                    // A refresh applied while this page was in flight means the page belongs to
                    // the old list. It is neither appended nor counted, so currentPage does not
                    // advance.
                    if (generation != refreshGeneration) return
                    // A null records list takes the same branch as an empty one.
                    val records = t.data!!.records
                    val list: MutableList<Record4> = ArrayList()
                    // An empty or null page ends load-more. A page shorter than PAGE_SIZE is still
                    // appended, and only the empty page after it ends the list.
                    if (null != records && !records.isEmpty()) {
                        // Advanced only when items came back. Example with 45 records on the
                        // server: pages 1 to 3 return 20, 20 and 5; page 3's 5 items are appended
                        // and currentPage becomes 4; page 4 is empty, so loadMoreEnd is called.
                        currentPage++
                        for (record in t.data!!.records!!) {
                            if (record.firstOfMonth != null) {
                                if (record.firstOfMonth == true) {
                                    // Same conversion as in the refresh. Each page is converted on
                                    // its own, so a type-1 item appears wherever the server
                                    // flagged firstOfMonth, even as the first item of an appended
                                    // page.
                                    list.add(
                                        Record4(1,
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
                                    // Row copy that follows the type-1 item, as in the refresh
                                    // path.
                                    list.add(
                                        Record4(2,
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
                                    // firstOfMonth is false, so only the row item is added.
                                    list.add(
                                        Record4(2,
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
                            } else {
                                // A null firstOfMonth yields only the row item, the same as false.
                                list.add(
                                    Record4(2,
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

                        // Appends after the existing items, so earlier pages stay in place.
                        mAdapter.addData(list)
                        // Marks this load done so the adapter can call requestApplyList again the
                        // next time the end is reached.
                        mAdapter.loadMoreComplete()
                    } else {
                        // Tells the adapter that no more pages follow, so scrolling to the end
                        // stops starting requests.
                        mAdapter.loadMoreEnd()
                    }
                }


                // Shows the server's message for a failed page.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillBean?>) {
                    toast(loginDataBaseAppEntity!!.message)
                    // Puts load-more into its failed state. currentPage was not advanced, so a
                    // retry asks for the same page.
                    mAdapter.loadMoreFail()
                }

                // Shows the message for a page request that failed.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Same failed state as for a server error, with currentPage unchanged so the
                    // same page is fetched on retry.
                    mAdapter.loadMoreFail()
                }

                // Same handling as in the refresh: an expired login opens LoginActivity.
                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // Matches the value returned by the refresh observer.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }

            })
    }

    /**
     * Unregisters the registration made in initControls.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed fragment and still
        // deliver RefrushBillEvent to it, starting refreshes against its old adapter.
        EventBus.getDefault().unregister(this)
    }

}
