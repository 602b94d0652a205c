/*
 * Order search screen that shows the server-side search history as tappable chips and passes any
 * search term to SearchOrderResultActivity. setContent inflates the view binding that every later
 * hook reads. The history is fetched in onLoad and fetched again on every onResume. Clearing asks
 * the server first and empties the list only on success. Both requests run on the io scheduler,
 * report on the main thread, and show the loading view from onStart until hideLoading.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivitySearchOrderBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.HistoryListAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchOrderActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchOrderBinding
    /**
     * Holds the history terms as plain strings and is replaced wholesale through setNewData after
     * each fetch or clear.
     */
    private lateinit var mTab1Adapter: HistoryListAdapter
    override fun setContent() {
        super.setContent()
        binding = ActivitySearchOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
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
        mTab1Adapter = HistoryListAdapter() //实例Tab1页面adapter
        val flowLayoutManager = FlowLayoutManager() //实例化流式布局类
        // FlowLayoutManager lays the chips out in wrapping rows instead of a single column.
        binding.rvSearch.layoutManager = flowLayoutManager //recycleview设置为FlowLayoutManager()
        binding.rvSearch.adapter = mTab1Adapter //adapter为Tab1页面的adapter
        // Tapping a chip copies its term into the search box before opening the results, so the
        // box still shows that term when the user comes back.
        mTab1Adapter.setOnItemClickListener { adapter, view, position -> // 点击历史记录进行搜索
            binding.search.etSearch.setText(mTab1Adapter.data.get(position))
            SearchOrderResultActivity.jump(this,mTab1Adapter.data.get(position))
        }
        // 搜索监听
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            val etSearchKey = binding.search.etSearch.text.toString().trim()
            // Runs for any editor action and passes the trimmed text, even when it is empty;
            // returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            SearchOrderResultActivity.jump(this,etSearchKey)
            false
        }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends one clear request.
        RxView.clicks(binding.ivClear).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // 清空搜索记录
            clearSearchHistory()
        }
        RxView.clicks(binding.search.ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // 搜索
            val etSearchKey = binding.search.etSearch.text.toString().trim()
            SearchOrderResultActivity.jump(this,etSearchKey)
        }
    }

    override fun onLoad() {
        super.onLoad()
        searchHistory()
    }

    override fun onResume() {
        super.onResume()
        // Refetching here rather than only once means the chips are reloaded each time this screen
        // becomes visible again.
        searchHistory()
    }

    /**
     * 获取搜索历史
     */
    private fun searchHistory() {
        KRetrofitFactory.createService(Api::class.java).searchHistory()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ExBaseObserver<BaseAppEntity<List<String>?>>() {
                // A response carrying code "2" is treated as an expired login and goes to
                // onExpireLogin, which opens the login route.
                protected override fun getExpireLoginCode(): String? = "2"

                protected override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                protected override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@SearchOrderActivity, e.message)
                }

                protected override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                protected override fun onSuccess(t: BaseAppEntity<List<String>?>) {
                    // The list from the response is passed to the adapter as is, including when it
                    // is null.
                    mTab1Adapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<String>?>) {
                    toast(t.message.toString())
                }
            })
    }

    /**
     * 搜索历史清除
     */
    private fun clearSearchHistory() {
        KRetrofitFactory.createService(Api::class.java).clearSearchHistory()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                protected override fun getExpireLoginCode(): String? = "2"

                protected override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                protected override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@SearchOrderActivity, e.message)
                }

                protected override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                protected override fun onSuccess(t: BaseAppEntity<Any?>) {
                    // The response body is ignored; on success the chips are cleared locally with
                    // an empty list rather than by fetching the history again.
                    var data: List<String> = listOf()
                    mTab1Adapter.setNewData(data)
                }

                override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.message.toString())
                }
            })
    }

    companion object {
        /**
         * Starts the screen with no extras, because the history comes from the server and not from
         * the caller.
         */
        fun jump(
            mContext: Activity,
        ) {
            mContext.startActivity(
                Intent(
                    mContext,
                    SearchOrderActivity::class.java
                )
            )
        }
    }
}
