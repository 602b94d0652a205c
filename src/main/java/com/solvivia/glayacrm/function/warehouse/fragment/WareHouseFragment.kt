/*
 * Shows a paged, filterable list of products and keeps it in step with three filters: a warehouse
 * code, a category id and a name keyword. refushData reloads page 1 and replaces the adapter data.
 * requestListData appends the next page when the list scrolls to its end. Both read the same
 * filter fields and pageNo, and listGeneration lets a refresh invalidate any load-more still in
 * flight. onLoad starts the first list load together with the category and warehouse requests. The
 * two filter buttons only open their picker dialogs once those requests have succeeded.
 */
package com.solvivia.glayacrm.function.warehouse.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.glayacrm.event.RefrushWareHouseEvent
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentWarehouseBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.wearhouse.WareHouseManagerActivity
import com.solvivia.server.http.bean.CateGoryBean
import com.solvivia.server.http.bean.ProductBean
import com.solvivia.server.http.bean.WearHoseListBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.WareHouseAdapter
import com.solvivia.server.ui.dialog.SeleteCategoryListDialog
import com.solvivia.server.ui.dialog.SeleteWearHouseListDialog
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WareHouseFragment : BaseFragment() {

    /**
     * Set in init; every later view access goes through binding.
     */
    private var _binding: FragmentWarehouseBinding? = null

    private lateinit var mAdapter: WareHouseAdapter
    /**
     * Unwraps _binding and throws NullPointerException if a view is touched before init has run.
     */
    private val binding get() = _binding!!

    // 查询过滤条件
    private var templateTypeArr: MutableList<String> = mutableListOf()   //  分类id
    /**
     * An empty string means no warehouse filter, so the key is then left out of the request.
     */
    private var warehouseCode: String = ""  // 仓库编号
    private var storeName: String = ""   //  搜索关键词

    /**
     * Shared by refresh and load-more, so every page holds up to 10 rows.
     */
    private val pageSize = 10
    /**
     * Next page that load-more will ask for. A refresh loads page 1 and sets this to 2, and each
     * load-more that is still current adds 1: refresh, then load-more sends 2, leaving 3.
     */
    private var pageNo: Int = 1
    /**
     * Bumped by every successful refresh. A load-more captures it when it starts and discards its
     * reply if the value has changed by then.
     */
    private var listGeneration = 0

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the inflater is null. Passing false keeps the view detached, so the caller
        // attaches the returned root.
        _binding = FragmentWarehouseBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls, so RefrushWareHouseEvent stops reaching
        // this fragment after destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        // From here on, onMessageEvent receives RefrushWareHouseEvent posts.
        EventBus.getDefault().register(this)
        mAdapter = WareHouseAdapter()
        mAdapter.openLoadAnimation()
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = mAdapter

        //修改分页
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Load-more is turned off during a pull refresh so the two requests cannot
                // overlap. It is turned back on when the refresh returns a non-empty page or fails.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })

        // Load-more starts enabled. The refresh callbacks and the pull handler switch it on and
        // off later.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener({
            //加载更多时禁止下拉刷新
            binding.easylayout.isEnabled = false;
            // The refresh layout is re-enabled in the success, code-error and failure callbacks of
            // this request.
            requestListData()
        }, binding.rvList)

        // 搜索输入框回车搜索
        binding.searchLayout?.etSearch?.hint = "物料名称"
        // storeName is updated for every editor action, but only the NONE and SEARCH action ids
        // trigger a reload. Returning true consumes the action either way.
        binding.searchLayout?.etSearch?.setOnEditorActionListener { v, actionId, event ->
            storeName = binding.searchLayout?.etSearch?.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                refushData()
            }
            true
        }
    }

    /**
     * Lets other screens force a reload of page 1 with the current filters. The handler runs on
     * the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushWareHouseEvent) {
        refushData()
    }

    override fun setListener(v: View?) {

        //放大镜搜索
        RxView.clicks(binding.searchLayout?.ivSearch!!)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The keyword is read at click time. throttleFirst ignores further taps for one
                // second after each accepted tap.
                storeName = binding.searchLayout?.etSearch?.text.toString().trim()
                refushData()
            }
    }

    /**
     * Starts three independent requests. Their replies may arrive in any order, and each one shows
     * and stops the loading indicator on its own.
     */
    override fun onLoad() {

        // 列表
        refushData()

        //分类
        category()
        //仓库列表
        warehouseList()
    }

    //物料列表
    fun refushData() {
        // A refresh always asks for page 1, whatever pageNo currently holds.
        val request: HashMap<String, Any> = HashMap()
        request["pageNo"] = 1
        request["pageSize"] = pageSize
        // Besides adding the filter, the warehouse button label and arrow are styled to show
        // whether a warehouse is selected. The same check is repeated in requestListData.
        if (!TextUtils.isEmpty(warehouseCode)) {
            request["warehouseCode"] = warehouseCode
            binding.tvOrder.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivOrder.setImageResource(R.drawable.icon_dwon_blue_trange)
        } else {
            binding.tvOrder.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivOrder.setImageResource(R.drawable.icon_down_trag)
        }
        // 产品分类
        if (!templateTypeArr.isEmpty()) {
            // Sent as a list. The category dialog clears it before adding, so it holds at most one
            // id.
            request["productId"] = templateTypeArr
            binding.tvScreen.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivScreen.setImageResource(R.drawable.icon_dwon_blue_trange)
        } else {
            binding.tvScreen.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivScreen.setImageResource(R.drawable.icon_down_trag)
        }

        //增加搜索值
        if (!TextUtils.isEmpty(storeName)) {
            request["name"] = storeName
        }

        // The request runs on an IO thread and the callbacks run on the main thread, where the
        // adapter and views are updated.
        KRetrofitFactory.createService(Api::class.java)
            .product(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProductBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ProductBean>>) {
                    // Invalidates any load-more sent before this reply: a load-more that captured
                    // 0 finds 1 when it returns and drops its page.
                    listGeneration++
                    mAdapter.setNewData(t.data)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo = 2
                    // An empty page shows the empty layout and leaves load-more as it was. After a
                    // pull refresh, that means it stays off as set in onRefreshing.
                    if (t.data.isNullOrEmpty()) {
                        mAdapter.emptyView = View.inflate(mContext, R.layout.normal_empty_layout, null)
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ProductBean>>) {
                    toast(t.message)
                    // Re-enables load-more after the error so paging is not left switched off
                    // after a pull refresh.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides the base behaviour, this stops the loading indicator and ends the
                // pull-refresh animation.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.setEnableLoadMore(true)
                }

                // Shows a login-state message and routes to the login screen path.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // This value is handed to ExBaseObserver through this override. The same override
                // appears in the other three observers.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    fun requestListData() {
        // Captured before sending, so onSuccess can tell whether a refresh replaced the list in
        // the meantime.
        val generation = listGeneration
        val request: HashMap<String, Any> = HashMap()
        // Uses the shared pageNo, so a failed load-more does not advance it and a retry asks for
        // the same page again.
        request["pageNo"] = pageNo
        request["pageSize"] = pageSize
        if (!TextUtils.isEmpty(warehouseCode)) {
            request["warehouseCode"] = warehouseCode
            binding.tvOrder.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivOrder.setImageResource(R.drawable.icon_dwon_blue_trange)
        } else {
            binding.tvOrder.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivOrder.setImageResource(R.drawable.icon_down_trag)
        }
        // 产品分类
        if (!templateTypeArr.isEmpty()) {
            request["productId"] = templateTypeArr
            binding.tvScreen.setTextColor(resources.getColor(R.color.crm_prime))
            binding.ivScreen.setImageResource(R.drawable.icon_dwon_blue_trange)
        } else {
            binding.tvScreen.setTextColor(resources.getColor(R.color.color_ff3333))
            binding.ivScreen.setImageResource(R.drawable.icon_down_trag)
        }

        //增加搜索值
        if (!TextUtils.isEmpty(storeName)) {
            request["name"] = storeName
        }

        KRetrofitFactory.createService(Api::class.java)
            .product(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProductBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ProductBean>>) {
                    // Pull-to-refresh is switched off when a load-more starts. It is switched back
                    // on when that request returns.
                    binding.easylayout.setEnabled(true);
                    // A refresh has replaced the list since this request was sent, so this page is dropped.
                    if (generation != listGeneration) return
                    // The counter advances even for an empty page; loadMoreEnd then stops further
                    // requests.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page re-arms load-more. An empty one tells the adapter there is
                    // no more data.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete();     //完成本次加载更多Data
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ProductBean>>) {
                    toast(t.message)
                    binding.easylayout.isEnabled = true
                    // Re-enables pull-to-refresh and marks the load as failed in the adapter.
                    // pageNo is left unchanged.
                    mAdapter.loadMoreFail()
                }

                override fun onStart() {
                    super.onStart()

                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    // Same recovery as onCodeError, for a transport failure.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    // 仓库列表
    private fun warehouseList() {
        // No filters are sent, so the full warehouse list is requested.
        val request: HashMap<String, Any> = HashMap()
        KRetrofitFactory.createService(Api::class.java)
            .warehouseList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WearHoseListBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<WearHoseListBean>>) {
                    val list: MutableList<WearHoseListBean> = mutableListOf()
                    // A sentinel entry named 全部仓库 is put at index 0. Choosing it clears the
                    // warehouse filter; the other fields of the entry are filler values.
                    list.add(
                        0, WearHoseListBean(
                            "", "", -1, -1, "",
                            -1, "", "", "", "", -1, "", "", "", emptyList(),
                            "全部仓库", -1, -1, "",
                        )
                    )
                    // Throws if the reply carries no data.
                    list.addAll(t.data!!)

                    // The warehouse button gets its click handler only here. If this request
                    // fails, tapping it opens nothing.
                    RxView.clicks(binding.order).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(false)
                            .asCustom(SeleteWearHouseListDialog(mContext, list) {
                                // The chosen name becomes the button label, including the sentinel
                                // name.
                                binding.tvOrder.text = it.warehouseName
                                // The sentinel is recognised by its name, so a real warehouse with
                                // the same name would also clear the filter.
                                if ("全部仓库" == it.warehouseName) {
                                    warehouseCode = ""
                                } else {
                                    // Throws if the chosen warehouse has no code.
                                    warehouseCode = it.warehouseCode!!
                                }
                                // Any selection reloads from page 1, which also restyles the
                                // button through the filter check.
                                refushData()
                            })
                            .show()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<WearHoseListBean>>) {
                    toast(t.message)
                }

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

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //获取分类
    private fun category() {
        KRetrofitFactory.createService(Api::class.java)
            .category()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CateGoryBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<CateGoryBean>>) {
                    val list: MutableList<CateGoryBean> = mutableListOf()
                    // Sentinel entry named 全部分类 at index 0. Selecting it leaves the category
                    // filter empty.
                    list.add(
                        0,
                        CateGoryBean(
                            "", "", -1, "", -1, -1, "", "", "全部分类", "",
                            "", ""
                        )
                    )
                    list.addAll(t.data!!)

                    // Like the warehouse button, this handler exists only after the category
                    // request succeeds.
                    RxView.clicks(binding.llChoose)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(
                                    SeleteCategoryListDialog(mContext, list) { it ->
                                        templateTypeArr.clear()
                                        // The selected category's name is shown on the
                                        // screen-filter label.
                                        binding.tvScreen.text = it.name
                                        if ("全部分类" == it.name) {
                                            templateTypeArr.clear()
                                        } else {
                                            // The id is stored as a string and sent under the
                                            // productId key by both list requests.
                                            templateTypeArr.add(it.id.toString())
                                        }
                                        // Reloads page 1 with the new category filter.
                                        refushData()
                                    }
                                )
                                .show()
                        }
                }

                override fun onCodeError(t: BaseAppEntity<List<CateGoryBean>>) {
                    toast(t.message)
                }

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

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    companion object {
        /**
         * Opens WareHouseManagerActivity from the given context. A non-Activity context may need a
         * new-task flag, which is not set here.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, WareHouseManagerActivity::class.java))

        }
    }
}
