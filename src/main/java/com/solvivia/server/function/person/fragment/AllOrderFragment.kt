/*
 * Shows one page of spare-parts replacement records in a swipe-to-refresh list and lets the user
 * cancel a record or open its details. The list is filtered by a repair id read from the fragment
 * arguments in onLoad and by a store name delivered through EventBus. initControls registers for
 * events and wires the adapter, onLoad starts the first fetch, and doRecyle unregisters and drops
 * the view binding. Every path that changes the data (pull gesture, search event, successful
 * cancel) goes through onRefresh, which reloads the first page and replaces the adapter contents.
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
import com.solvivia.server.rxbus.Event.SearchStoreEvent
import com.solvivia.server.ui.adapter.PersionReplacementRecordAdapter
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllOrderFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentAllOrderListBinding? = null
    /**
     * Throws if read before init or after doRecyle, which is why the request callbacks use
     * _binding?. instead, since a response can arrive after the view is gone.
     */
    private val binding get() = _binding!!


    private lateinit var mAdapter: PersionReplacementRecordAdapter

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAllOrderListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initEmpty(v)
    }

    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls; without it EventBus keeps delivering
        // events to a fragment whose binding is already null.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    /**
     * Delivered on the main thread, so the refresh can touch the adapter directly; the store name
     * stays as the filter for all later refreshes until the next event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchStoreEvent) {
        storeName = event.storeName
        onRefresh()
    }

    override fun initControls() {
        super.initControls()
        EventBus.getDefault().register(this)
        mAdapter = PersionReplacementRecordAdapter(mContext)
        mAdapter.openLoadAnimation()
        _binding?.recy?.layoutManager = LinearLayoutManager(mContext)
        _binding?.recy?.adapter = mAdapter
        _binding?.swRefush?.setOnRefreshListener(this)
        _binding?.swRefush?.setColorSchemeResources(R.color.color_FF5A00)
        // The id comes from the tapped row; the request is sent only from the dialog's confirm
        // button.
        mAdapter.setOnDeleteCilckListener(object : PersionReplacementRecordAdapter.DeleteClicker {
            override fun onDeleteCilck(id: Int) {
                BaseNoticeDialog.Builder(mContext)
                    .setContent("是否确认取消订单")
                    .setTitle_2("提示")
                    .setVer_2("确认")
                    .setOnConfirmListener(object :
                        BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            delete(id)
                        }
                    }).setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        // Declining does nothing, so the list stays as it is.
                        override fun onClick(dialog: Dialog) {

                        }
                    }).create().show()
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Records
            ReplacementDetailActivity.jump(mContext, data.id, -1)
        }
    }

    internal fun delete(id: Int) {
        // The request runs on the IO scheduler and all callbacks run on the main thread, where the
        // toasts and refresh must happen.
        KRetrofitFactory.createService(Api::class.java).cancelParts(id)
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
                    ToastUtils.showToast(mContext, e.message)
                }

                // A response carrying this code is routed to onExpireLogin instead of onCodeError,
                // which opens the login screen.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    toast("备件申请取消成功")
                    // Reloads the first page so the cancelled record shows its new state.
                    onRefresh()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(mContext, t?.message)
                }
            })
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onLoad() {
        arguments?.apply {
            // Bundle.getInt returns 0 when the key is absent, so repairId stays -1 only when there
            // are no arguments at all; a missing orderId sends "0".
            repairId = getInt("orderId")
        }
        onRefresh()
    }

    /**
     * Serves as the swipe listener and as the single entry point used by onLoad, the search event
     * and a successful cancel.
     */
    override fun onRefresh() {
        refreshData()
    }

    private val pageSize = 10
    private var pageNo = 1


    private fun refreshData() {
        refushData()
    }

    private var repairId = -1
    private var storeName = ""
    /**
     * Example: repairId 57 and store name "A" send repairId "57", pageNo 1, pageSize 10, storeName
     * "A"; with repairId -1 the repairId parameter is an empty string.
     */
    fun refushData() {
        val params = HashMap<String, Any>()
        if (-1 != repairId) {
            params["repairId"] = repairId.toString()
        } else {
            params["repairId"] = ""
        }
        // The page is fixed at 1, so each call reloads the first ten records and replaces the list
        // instead of appending.
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        params["storeName"] = storeName
        KRetrofitFactory.createService(Api::class.java).getPartsListRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PartsListData>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                    // Disabling the swipe view stops a second pull from starting another request
                    // while this one runs.
                    _binding?.swRefush?.isEnabled = false
                    // When the user pulled to refresh the spinner is already showing; it is
                    // switched on here only for refreshes started in code.
                    if (_binding?.swRefush?.isRefreshing == false) {
                        _binding?.swRefush?.isRefreshing = true
                    }
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Stops the spinner and re-enables the swipe view that onStart disabled.
                    _binding?.swRefush?.isRefreshing = false
                    _binding?.swRefush?.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(activity, e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PartsListData>?) {
                    val data = t?.data?.records
                    // Replaces the whole adapter list with the new records.
                    mAdapter.setNewData(data)
                    pageNo = 2
                    // A null or empty record list shows the empty placeholder; any records hide
                    // it.
                    if (!data.isNullOrEmpty()) {
                        hideEmpty()
                    } else {
                        showEmpty(R.drawable.emptyview, "暂无数据")
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PartsListData>?) {
                    toast(t?.message.toString())
                }
            })
    }

    override fun setListener(v: View?) {
        super.setListener(v)
    }

    companion object {
        private const val TAG: String = "AllOrderFragment"
    }

}
