/*
 * Shows a list of parts requests with status 0 in a pull-to-refresh list, optionally filtered by
 * an order id and a store name. initControls registers for events and wires up the adapter, the
 * refresh control, a confirm-before-cancel dialog and row clicks. onLoad reads the order id
 * argument and triggers the first load. Every load goes through onRefresh to refushData, which
 * queries the server and either fills the adapter or shows the empty view. A store-name search
 * event or a successful cancel also leads back to onRefresh, and doRecyle undoes the event
 * registration and drops the binding.
 */
package com.solvivia.server.function.person.fragment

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
import com.solvivia.server.rxbus.Event.SearchStore2Event
import com.solvivia.server.ui.adapter.PersionReplacementRecordAdapter
import com.solvivia.server.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinishOrderFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the view binding from init until doRecyle, and is null afterwards, which is why the
     * network callbacks reach views through _binding?.
     */
    private var _binding: FragmentAllOrderListBinding? = null

    /**
     * Throws if read before init or after doRecyle, so it is only used inside init.
     */
    private val binding get() = _binding!!
    private var mAdapter: PersionReplacementRecordAdapter? =
        null

    /**
     * -1 means no order id applies, and refushData then sends an empty repairId.
     */
    private var repairId = -1
    private val pageSize = 10
    private var pageNo = 1

    /**
     * Sent with every list request; it stays empty until a SearchStore2Event arrives and is kept
     * for later refreshes.
     */
    private var storeName = ""

    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAllOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun findControls(v: View) {
        initEmpty(v)
    }


    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls so that events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this)
        _binding = null

    }

    override fun initControls() {
        super.initControls()

        // onMessageEvent only receives SearchStore2Event posts made after this registration.
        EventBus.getDefault().register(this)
        mAdapter = PersionReplacementRecordAdapter(
            mContext
        )
        mAdapter!!.openLoadAnimation()
        _binding?.recy?.layoutManager = LinearLayoutManager(mContext)
        _binding?.recy?.adapter = mAdapter
        _binding?.swRefush?.setOnRefreshListener(this)
        _binding?.swRefush?.setColorSchemeResources(R.color.color_FF5A00)
        // A delete tap first asks for confirmation, and only the confirm button calls delete with
        // the row's id; the cancel button just closes the dialog.
        mAdapter!!.setOnDeleteCilckListener(object : PersionReplacementRecordAdapter.DeleteClicker {
            override fun onDeleteCilck(id: Int) {
                val dialogLogin = BaseNoticeDialog.Builder(mContext)
                    .setContent("是否确认取消订单")
                    .setTitle_2("提示")
                    .setVer_2("确认")
                    .setOnConfirmListener {
                        delete(id)
                    }.setOnCancelListener {

                    }.create()
                dialogLogin.show()
            }

        })

        // Opens the detail screen for the tapped row's id, passing -1 as the third argument.
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            var records = adapter.data[i] as Records
            ReplacementDetailActivity.jump(mContext,records.id,-1)
        }
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onLoad() {

        if (arguments != null) {
            // If the key is absent, Bundle.getInt returns 0, so repairId becomes 0 rather than -1
            // and is then sent as "0".
            repairId = arguments!!.getInt("orderId")
        }
        onRefresh()
    }

    /**
     * MAIN mode runs the refresh on the UI thread even if the event was posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchStore2Event) {
        storeName = event.storeName
        onRefresh()
    }


    /**
     * Sends the cancel request on an IO thread and handles the result on the main thread; on
     * success it reloads the list so the rows match the server.
     */
    internal fun delete(id: Int) {
        KRetrofitFactory.createService(Api::class.java).cancelParts(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(mContext,e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    toast("备件申请取消成功")
                    onRefresh()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(mContext,t?.message)
                }

            })

    }


    private fun refreshData() {
        refushData()
    }

    fun refushData() {
        // Example: with repairId 12 and storeName "A", the map holds repairId "12", pageNo 1,
        // pageSize 10, status 0 and storeName "A"; with repairId -1 it holds an empty repairId.
        val map = HashMap<String, Any>()
        if (-1 != repairId) {
            map["repairId"] = repairId.toString()
        } else {

            map["repairId"] = ""
        }
        // Each refresh requests the first page, so at most pageSize rows replace the list.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["status"] = 0
        map["storeName"] = storeName

        KRetrofitFactory.createService(Api::class.java).getPartsListRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PartsListData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    // Disabling pull-to-refresh during the request stops a second pull from
                    // starting an overlapping load, and the spinner is also shown when the load
                    // was started from code rather than by a pull.
                    _binding?.swRefush?.isEnabled = false
                    if (_binding?.swRefush?.isRefreshing == false) _binding?.swRefush?.isRefreshing = true
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Restores the refresh control once the request ends, whether it succeeded or
                    // failed.
                    _binding?.swRefush?.isRefreshing = false
                    _binding?.swRefush?.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(activity,e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }

                override fun onSuccess(t: BaseAppEntity<PartsListData>?) {
                    var records = t?.data?.records
                    // Replaces the adapter's rows; if data or records is missing, null is passed
                    // and the empty state below is shown.
                    mAdapter!!.setNewData(records)
                    pageNo = 2
                    if (records != null && records.isNotEmpty()) {
                        hideEmpty()
                    } else {
                        showEmpty(R.drawable.emptyview, "暂无数据")
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PartsListData>?) {
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    override fun setListener(v: View) {
        super.setListener(v)
    }

    /**
     * Pull gestures, onLoad, search events and successful cancels all reload the list through this
     * method.
     */
    override fun onRefresh() {
        refreshData()
    }

    companion object {
        private val TAG = "AllOrderFragment"
    }
}
