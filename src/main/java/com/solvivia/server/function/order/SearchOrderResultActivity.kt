/*
 * Shows order search results in a paged, pull-to-refresh list and opens an order's detail screen
 * when a row is tapped. The search term arrives as the "searchWord" extra set by jump and is
 * stored in searchText. refushData fetches page 1 through listAllRepair and replaces the list.
 * Reaching the list's end calls requestListRepair, which fetches page pageNo through listRepairRx
 * and appends the results. Both requests send the chosen address's province and city, falling back
 * to the continuous-location address, plus the search term and pageSize. pageNo is set to 2 only
 * by a successful first-page load, so paging continues from the last successful refresh.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivitySearchOrderResultBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.http.bean.LocalAddressBean
import com.solvivia.server.http.bean.PageNoAndSizeData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.SearchOrderResultAdapter
import com.solvivia.server.utils.LocationManager
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchOrderResultActivity : BaseActivity() {
    override fun setContent() {
        super.setContent()
        binding = ActivitySearchOrderResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The `!!` throws if the extra is absent, so this screen must be started with "searchWord"
        // set, as jump does.
        searchText = intent.getStringExtra("searchWord")!!
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        binding.topBg.title.text = "搜索订单"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = SearchOrderResultAdapter(ArrayList())
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = mAdapter
        mAdapter.openLoadAnimation()
        mAdapter.setEmptyView(View.inflate(this, R.layout.normal_empty_layout, null))
        // The refresh layout's own load-more is off, so onLoadMore below is empty; paging comes
        // only from the adapter listener registered further down.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter load-more is switched off while a pull-to-refresh replaces the list; the
                // failure and code-error handlers in refushData switch it back on.
                mAdapter.setEnableLoadMore(false)
                refushData(searchText)
            }

            override fun onLoadMore() {}
        })

        //设置请求加载更多。
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a next page loads, and requestListRepair's
            // hideLoading enables it again.
            binding.easylayout.isEnabled = false
            requestListRepair()
        }, binding.rvSearch)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data[position] as ListRepairData
            // Rows whose dispatchType is "D09" open OrderDetailRepairNewActivity with the id as
            // the "orderId" extra; every other row goes through OrderDetailActivity.jumpWithId.
            if ( "D09" == list.dispatchType) {
                val intent = Intent(this@SearchOrderResultActivity, OrderDetailRepairNewActivity::class.java)
                intent.putExtra("orderId", (mAdapter.data[position] as ListRepairData).id)
                startActivity(intent)
            } else {
                OrderDetailActivity.jumpWithId(
                    this@SearchOrderResultActivity,
                    (mAdapter.data[position] as ListRepairData).id
                )
            }
        }
        binding.search.etSearch.setText(searchText)
        // The keyboard action searches with the trimmed field text. Returning false leaves the
        // event unconsumed.
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            refushData(
                binding.search.etSearch.text.toString().trim()
            )
            false
        }

        // throttleFirst passes the first click in each one-second window and drops the rest. For
        // example, taps at 0 s, 0.4 s and 1.2 s start searches at 0 s and 1.2 s only.
        RxView.clicks(binding.search.ivSearch)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                refushData(
                    binding.search.etSearch.text.toString().trim()
                )
            }

    }

    override fun onLoad() {
        super.onLoad()
        // The first load uses the term from the intent. Later searches replace it through
        // refushData.
        refushData(searchText)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun doRecyle() {
        super.doRecyle()
        mAdapter.cancelAllTimer()
    }

    /**
     * Starts a new search for the given term and always requests page 1.
     */
    private fun refushData(searchText: String) {
        // Later pages and refreshes use the most recent search
        this.searchText = searchText
        val map = HashMap<String, Any>()
        val bean: LocalAddressBean? = LocationManager.getCurrentChooseAddress(this)
        // The chosen address is used only when both its province and city are non-empty. Otherwise
        // the continuous-location address is tried under the same test. If neither passes, the
        // request carries no region keys.
        if (bean != null && !TextUtils.isEmpty(bean.province) && !TextUtils.isEmpty(bean.city)
        ) {
            map["provinceName"] = bean.province
            map["cityName"] = bean.city
        } else {
            val continueLocationAddress: LocalAddressBean? = LocationManager.getContinueLocationAddress(this)
            if (continueLocationAddress != null && !TextUtils.isEmpty(continueLocationAddress.province) && !TextUtils.isEmpty(
                    continueLocationAddress.city
                )
            ) {
                map["provinceName"] = continueLocationAddress.province
                map["cityName"] = continueLocationAddress.city
            }
        }

        map["storeNameOrLinkPhone"] = searchText
        map["pageNo"] = 1 // a new search or refresh starts at the first page
        map["pageSize"] = pageSize

        // The first page comes from listAllRepair, while later pages in requestListRepair come
        // from listRepairRx.
        KRetrofitFactory.createService(Api::class.java).listAllRepair(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PageNoAndSizeData<ListRepairData>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // This stops the pull-to-refresh spinner once the request finishes, whatever
                    // the outcome.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@SearchOrderResultActivity, e.message)
                    // Load-more is enabled again because onRefreshing turned it off before this
                    // request.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    mAdapter.setNewData(t.data.records)
                    // Page 1 has just loaded, so the next load-more asks for page 2. If that
                    // succeeds, requestListRepair raises pageNo to 3.
                    pageNo = 2
                    hideEmpty()
                    val records = t.data.records
                    if (records == null || records.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun getExpireLoginCode(): String {
                    // This is the code string this observer reports as expired login.
                    // onExpireLogin then routes to the login screen.
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    toast(t.message.toString())
                    mAdapter.setEnableLoadMore(true)
                }

            })
    }

    /**
     * The same page size is sent with both the first-page and next-page requests.
     */
    private val pageSize = 10
    /**
     * Holds the number of the next page to request. refushData resets it to 2 and
     * requestListRepair increments it.
     */
    private var pageNo = 1

    /**
     * Loads the next page of search results and appends it to the list.
     */
    fun requestListRepair() {
        // This uses the same address fallback as refushData, so later pages are filtered by the
        // same region unless the stored addresses change in between.
        val address: LocalAddressBean? = LocationManager.getCurrentChooseAddress(this)
        val map = HashMap<String, Any>()
        if (address != null
            && !TextUtils.isEmpty(address.province)
            && !TextUtils.isEmpty(address.city)
        ) {
            map["provinceName"] = address.province
            map["cityName"] = address.city
        } else {
            val continueLocationAddress: LocalAddressBean? = LocationManager.getContinueLocationAddress(this)
            if (continueLocationAddress != null && !TextUtils.isEmpty(continueLocationAddress.province) && !TextUtils.isEmpty(
                    continueLocationAddress.city
                )
            ) {
                map["provinceName"] = continueLocationAddress.province
                map["cityName"] = continueLocationAddress.city
            }
        }
        // searchText is the term last passed to refushData, not whatever is currently typed in the
        // search field.
        map["storeNameOrLinkPhone"] = searchText
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        KRetrofitFactory.createService(Api::class.java).listRepairRx(map)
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
                    // Pull-to-refresh is re-enabled here after load-more turned it off.
                    binding.easylayout.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // pageNo is left unchanged on failure, so a retry requests the same page
                    // again.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(result: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    // Null records are treated as an empty page.
                    val mlist: List<ListRepairData?> = result.data.records ?: arrayListOf()
                    // pageNo advances even when the page is empty. In that case loadMoreEnd below
                    // stops further requests.
                    pageNo++
                    mAdapter.addData(mlist)
                    // A non-empty page completes this load so the next scroll can request again,
                    // even if the page held fewer than pageSize rows. Only an empty page ends
                    // paging.
                    if (!mlist.isEmpty()) {
                        //数据加载完毕
                        mAdapter.loadMoreComplete()
                    } else {
                        //数据全部加载完毕（没有更多内容了）
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<PageNoAndSizeData<ListRepairData>>) {
                    toast(
                        t.message.toString()
                    )
                    // As with onFailure, pageNo stays put, so the adapter can retry the same page.
                    mAdapter.loadMoreFail()
                }
            })
    }

    private lateinit var binding: ActivitySearchOrderResultBinding
    /**
     * This starts empty and is filled from the intent in init before onLoad uses it.
     */
    private var searchText = ""
    private lateinit var mAdapter: SearchOrderResultAdapter

    companion object {
        /**
         * Starts this screen with the given search term as the "searchWord" extra that init
         * requires.
         */
        fun jump(mContext: Activity, search: String) {
            val intent = Intent(mContext, SearchOrderResultActivity::class.java)
            intent.putExtra("searchWord", search)
            mContext.startActivity(intent)
        }
    }
}
