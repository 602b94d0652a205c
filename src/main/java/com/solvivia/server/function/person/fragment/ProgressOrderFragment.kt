/*
 * Shows a pull-to-refresh list of spare-part application records, filtered by an order id taken
 * from the fragment arguments and by a store name that arrives over EventBus. The store search
 * event, onLoad, the swipe gesture and a successful cancel all go through onRefresh into
 * refushData. refushData builds a query map, fetches the first page on an IO thread, then replaces
 * the adapter data on the main thread and shows or hides the empty view. Tapping a row opens its
 * detail screen, and a row's delete action asks for confirmation before calling delete, which
 * cancels the record on the server and reloads. The view binding and the EventBus registration
 * last from init and initControls until doRecyle clears them.
 */
package com.solvivia.server.function.person.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentAllOrderListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.replacement.ReplacementDetailActivity
import com.solvivia.server.http.bean.PartsListData
import com.solvivia.server.http.bean.Records
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.SearchStore3Event
import com.solvivia.server.ui.adapter.PersionReplacementRecordAdapter
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProgressOrderFragment : BaseFragment() , SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private const val TAG = "AllOrderFragment"
    }
    /**
     * Backing field for the view binding, set in init and nulled in doRecyle. Network callbacks
     * check it for null because a response can arrive after doRecyle, when the binding getter
     * would throw NullPointerException.
     */
    private var _binding: FragmentAllOrderListBinding? = null
    private val binding: FragmentAllOrderListBinding
        get() = _binding!!
    private lateinit var mAdapter: PersionReplacementRecordAdapter
    private var storeName = ""
    /**
     * -1 means no order filter. Bundle.getInt returns 0 for a missing key, so arguments without
     * "orderId" give 0, not -1.
     */
    private var repairId = -1
    //每页条数
    private val pageSize = 10
    //页码
    private var pageNo = 1
    /**
     * Extra layer so that onRefresh and the other callers share one reload path.
     */
    private fun refreshData() {
        refushData()
    }

    override fun onLoad() {
        if (arguments != null) {
            repairId = arguments!!.getInt("orderId")
        }
        onRefresh()

    }
    /**
     * Always requests page 1 with pageSize 10 and a fixed status of 1, and passes storeName
     * unchanged. storeName stays an empty string until the first store search event.
     */
    fun refushData() {
         val map: MutableMap<String, Any> = HashMap()
        // For example, repairId 57 is sent as "57", while -1 is sent as an empty string.
        if (-1 != repairId) {
            map["repairId"] = repairId.toString()
        } else {
            map["repairId"] = ""
        }
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["status"] = 1
        map["storeName"] = storeName
        KRetrofitFactory.createService(Api::class.java).getPartsListRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PartsListData?>?>() {
                // Turns the swipe gesture off while the request runs, so a pull cannot start a
                // second overlapping load. It also shows the spinner when the load was started by
                // code rather than by a swipe.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    _binding?.swRefush?.isEnabled = false
                    if (_binding?.swRefush?.isRefreshing == false) {
                        _binding?.swRefush?.isRefreshing = true
                    }
                }

                // Undoes onStart: stops the spinner and enables swiping again. The null check
                // covers the case where the view has already been destroyed.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    if (_binding != null) {
                        _binding!!.swRefush.isRefreshing = false
                        _binding!!.swRefush.isEnabled =true
                    }
                }

                // setNewData replaces the whole list. A null or empty records list shows the empty
                // view with the "no data yet" text.
                override fun onSuccess(baseAppEntity: BaseAppEntity<PartsListData?>?) {
                    val list: List<Records>? =baseAppEntity?.data?.records
                    // mAdapter is lateinit and assigned in initControls, so that method must have
                    // run before a response arrives.
                    mAdapter.setNewData(list)
                    pageNo = 2
                    if (list!=null&&list.isNotEmpty() ) {
                        hideEmpty()
                    } else {
                        showEmpty(R.drawable.emptyview, "暂无数据")
                    }
                }

                // Returns "2" as the expire-login code passed to the base observer. The base
                // observer's handling of that code leads to onExpireLogin, which opens the login
                // route.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(baseAppEntity: BaseAppEntity<PartsListData?>?) {
                    toast(baseAppEntity?.message.toString())
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(activity, e.message)
                }
            })
    }
    /**
     * Cancels the record with this id. Only a successful call reloads the list, so the cancelled
     * row stays visible until the refreshed data comes back.
     */
    fun delete(id: Int) {
        KRetrofitFactory.createService(Api::class.java).cancelParts(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>?>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(baseAppEntity: BaseAppEntity<Any?>?) {
                    toast("备件申请取消成功")
                    onRefresh()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(baseAppEntity: BaseAppEntity<Any?>?) {
                    ToastUtils.showToast(mContext, baseAppEntity?.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(mContext, e.message)
                }
            })
    }
    //搜索某个门店
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchStore3Event) {
        // Replaces the store filter and reloads from page 1, so results from the previous search
        // are discarded.
        storeName = event.storeName
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls, so events stop reaching this fragment once
        // it is recycled.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllOrderListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View) {
        initEmpty(v)
    }

    override fun initControls() {
        super.initControls()
        // Registering here is what lets onMessageEvent receive SearchStore3Event on the main
        // thread.
        EventBus.getDefault().register(this)
        mAdapter =PersionReplacementRecordAdapter(mContext)
        mAdapter.openLoadAnimation()
        _binding?.recy?.layoutManager =  LinearLayoutManager(mContext)
        _binding?.recy?.adapter = mAdapter
        _binding?.swRefush?.setOnRefreshListener(this)
        _binding?.swRefush?.setColorSchemeResources(R.color.color_FF5A00)
        // The confirm button calls delete for the row's id. The cancel listener does nothing and
        // only dismisses the dialog.
        mAdapter.setOnDeleteCilckListener(object : PersionReplacementRecordAdapter.DeleteClicker {
            override fun onDeleteCilck(id: Int) {
                BaseNoticeDialog.Builder(mContext)
                    .setContent("是否确认取消订单")
                    .setTitle_2("提示")
                    .setVer_2("确认")
                    .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            delete(id)
                        }
                    })
                    .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {

                        }
                    }
                    ).create().show()

            }
        })
        // Casts the clicked item to Records and opens its detail screen, passing -1 as the third
        // argument.
        mAdapter.setOnItemClickListener {adapter, _, i ->
            val records  = adapter.data[i] as Records
            ReplacementDetailActivity.jump(mContext,records.id,-1)
        }

    }

    override fun setListener(v: View) {
        super.setListener(v)
    }
    override fun onRefresh() {
        refreshData()
    }
}
