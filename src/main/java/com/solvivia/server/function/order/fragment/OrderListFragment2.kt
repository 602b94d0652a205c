/*
 * Shows a paged list of repair orders with status "pending" for the logged-in receipt user.
 * Pull-to-refresh, the empty-view button, the first load and EventBus events all call refushData,
 * which reloads page 1 and sets pageNo to 2. The adapter's load-more callback calls
 * requestListRepair, which fetches pageNo and appends the results, so both paths share pageNo and
 * the adapter's data. Tapping an item opens a detail screen chosen by its dispatchType, and item
 * buttons start a location-based sign-in or a phone call. EventBus registration in findControls
 * must stay paired with unregistration in doRecyle.
 */
package com.solvivia.server.function.order.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.contract.NoDoubleClickListener
import com.solvivia.server.databinding.FragmentOrderListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.http.bean.PageNoAndSizeData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.GetLocationEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderListEvent
import com.solvivia.server.ui.adapter.OrderListQuickAdapter
import com.solvivia.server.ui.dialog.SignInDialog
import com.solvivia.server.utils.BigDecimalUtil
import com.solvivia.server.utils.CommonUtils
import com.solvivia.server.utils.LocationManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 维修订单
 */
@SuppressLint("CheckResult")
class OrderListFragment2 : BaseFragment() {
    /**
     * Set in init and cleared in doRecyle; network callbacks that can finish after that use
     * _binding? because the binding getter throws once this is null.
     */
    private var _binding: FragmentOrderListBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in init, before initControls attaches it to the RecyclerView, so every later method
     * can assume it is initialized.
     */
    private lateinit var mAdapter: OrderListQuickAdapter


    /**
     * Sent as repairStatus on every list request and compared with UpdateOrderListEvent.state to
     * decide whether an event reloads this list.
     */
    private var state = "pending"
    /**
     * Page size for requests and the full-page threshold: a list of 10 or more items is treated as
     * possibly having more pages.
     */
    private val pageSize = 10
    /**
     * Next page to fetch; refushData sets it to 2 after page 1 loads, and requestListRepair adds
     * one after each successful page.
     */
    private var pageNo = 1


    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater must be non-null here, because the !! throws otherwise.
        _binding = FragmentOrderListBinding.inflate(inflater!!, container, false)
        mAdapter = OrderListQuickAdapter(state, arrayListOf())
        return binding.root
    }

    override fun findControls(v: View?) {
        // Registered here and unregistered in doRecyle; both onMessageEvent handlers below only
        // receive events while registered.
        EventBus.getDefault().register(this)

        initLoading(v)
        initEmpty(v)

    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        //设置动画
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more listener instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more is switched off while page 1 reloads so a page request cannot run
                // during the refresh; refushData turns it back on only when a full page arrives.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // 加载更多时禁止下拉刷新
            binding.easylayout.isEnabled = false
            requestListRepair()
        }, _binding?.recy)
        mAdapter.setOnItemClickListener(NoDoubleClickListener { adapter, view, position ->
            val orderBean = adapter!!.data[position] as ListRepairData
            // Orders with dispatchType "D09" open OrderDetailRepairNewActivity with an "orderId"
            // extra; every other order goes through OrderDetailActivity.jumpWithId.
            if ("D09" == orderBean.dispatchType) {
                val intent =
                    Intent(mContext, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", mAdapter.data[position].id)
                startActivity(intent)
            } else {
                OrderDetailActivity.jumpWithId(
                    mContext as Activity,
                    mAdapter.data[position].id
                )
            }
        })

        mAdapter.setItemBtnClick(object : OrderListQuickAdapter.ItemClick {
            override fun pedingClick(get: ListRepairData, position: Int) {
                //开始定位
                EventBus.getDefault().post(GetLocationEvent())
                // Turns the deduction rate into percent text for the dialog by multiplying it by
                // 100 and appending "%".
                val d = BigDecimalUtil.mul(get.repairerDeductionsRate, "100").toString() + "%"
                val html =
                    "点击确认，平台将通知客户已到达，如未到达，请勿点击，<font color='#06C484'>如果客户投诉，将扣款总额$d" + "补偿给客户~</font>"

                SignInDialog.Builder(mContext)
                    .setOnConfirmListener(
                        object : SignInDialog.OnConfirmListener {
                            override fun onClick(dialog: Dialog) {
                                // Only confirming the dialog sends the sign-in request for this
                                // order's id.
                                signInStroeRx(get.id)
                            }
                        },
                        Html.fromHtml(html)
                    ).create().show()
            }

            override fun reportClick(get: ListRepairData, position: Int) {
            }

            override fun phoneClick(get: ListRepairData, position: Int) {
                // An empty phone number only shows a toast; no permission is requested.
                if (!TextUtils.isEmpty(get.linkPhone)) {
                    // The dialer is opened only after CALL_PHONE is granted; a denial shows a
                    // toast asking the user to enable it.
                    XXPermissions.with(mContext)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                all: Boolean
                            ) {
                                CommonUtils.TelWithPhone(
                                    SolviviaApplication.instance(),
                                    get.linkPhone
                                )
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean
                            ) {
                                toast("请开启拨号权限")
                            }

                        })
                } else {
                    toast("联系电话为空")
                }
            }

            override fun newClick(get: ListRepairData, position: Int) {
            }

            override fun veirCodeClick(get: ListRepairData, position: Int) {
            }

        })
    }

    override fun doRecyle() {
        // Besides dropping the binding and the EventBus subscription, this cancels the adapter's
        // timers.
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
        mAdapter.cancelAllTimer()

    }


    /**
     * Requests page 1 for this status and user. On success it replaces the adapter data, resets
     * pageNo to 2 and shows the empty view when the records are null or empty. It turns load-more
     * back on only for a full page, e.g. 10 records enable it, while 7 leave it off as set by
     * onRefreshing.
     */
    fun refushData() {

        val params = HashMap<String, Any>()
        params["repairStatus"] = state
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        val userId = LoginManager.getInstance().getUserId(mContext)
        params["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java)
            .listRepairRx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends both the loading indicator and the pull-to-refresh animation; _binding? is
                // used because the view may already be gone.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    _binding?.easylayout?.setRefreshing(false)
                    _binding?.easylayout?.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)

                }

                override fun onExpireLogin() {
                    // An expired login goes to the login screen through ARouter.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()

                }


                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    // records may be null; setNewData receives it as it is, and the isNullOrEmpty
                    // check below covers null.
                    val dataBean = (result.data as PageNoAndSizeData<ListRepairData>).records
                    mAdapter.setNewData(dataBean)
                    pageNo = 2
                    hideEmpty()
                    if (dataBean.isNullOrEmpty()) {
                        showEmptyView()
                    } else {
                        // Same as size >= pageSize, i.e. at least 10 records.
                        if (dataBean.size > pageSize - 1) {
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
        // Taps on the empty view's button are limited to one per second, and each one reloads page
        // 1.
        RxView.clicks(binding.normalEmptyLayout.emptyBtn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                refushData()
            }
    }


    override fun onLoad() {
        super.onLoad()
        // Performs the first load of the list.
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderListEvent: UpdateOrderListEvent) {
        // Only events for the "pending" status reload this list.
        if (state == updateOrderListEvent.state) {
            refushData()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        // Reloads regardless of status.
        refushData()
    }


    fun requestListRepair() {
        // Checks the total number of loaded items, not the size of the last page. For example, 7
        // items end paging at once without a request and re-enable refresh, while 20 items fetch
        // pageNo. After pages of 10, 10 and 5, the next request is still sent, and an empty page
        // then ends paging.
        if (mAdapter.data.size <= pageSize - 1) {
            mAdapter.loadMoreEnd()
            binding.easylayout.isEnabled = true
        } else {
            val params = HashMap<String, Any>()
            params["repairStatus"] = state
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            params.put("receiptUserId", LoginManager.getInstance().getUserId(mContext))

            KRetrofitFactory.createService(Api::class.java)
                .listRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // Re-enables the pull-to-refresh that the load-more listener disabled.
                        _binding?.easylayout?.isEnabled = true
                    }

                    override fun onFailure(e: KRetrofitException) {

                        toast(e.message)
                        // Marks the load as failed so it can be retried; pageNo is unchanged, so
                        // the retry asks for the same page.
                        mAdapter.loadMoreFail()

                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()

                    }

                    override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                        // Null records are treated as an empty page; pageNo still advances.
                        val dataBean = (result.data as PageNoAndSizeData<ListRepairData>).records ?: arrayListOf()
                        pageNo++
                        mAdapter.addData(dataBean)
                        // An empty page ends paging, while a non-empty page allows another
                        // load-more.
                        if (dataBean.isNotEmpty()) {
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                    }

                    override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                        toast(t.message.toString())
                        // A server error code also leaves pageNo unchanged, so a retry asks for
                        // the same page.
                        mAdapter.loadMoreFail()
                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }

                })
        }

    }


    @SuppressLint("CheckResult")
    fun signInStroeRx(id: Int) {
        val userId = LoginManager.getInstance().getUserId(mContext)
        val params = HashMap<String, Any>()
        params["id"] = id
        val addressBean = LocationManager.getContinueLocationAddress(mContext)
        if (addressBean == null) {
            toast("签到失败请重试，未获取到您的位置信息")
            return
        }
        params["provinceName"] = addressBean.province
        params["cityName"] = addressBean.city
        params["districtName"] = addressBean.district
        params["addressName"] = addressBean.addressName
        params["longitude"] = addressBean.longitude
        params["latitude"] = addressBean.latitude


        params["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java)
            .signInStroeRx(params)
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
                    toast("签到成功！")
                    refushData()
                }

                override fun onCodeError(showRepairDetailRxBeanBaseAppEntity: BaseAppEntity<Any>) {
                    toast(showRepairDetailRxBeanBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Unlike the list requests, an expired login here starts LoginActivity
                    // directly instead of using ARouter.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }


}
