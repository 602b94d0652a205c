/*
 * Shows the signed-in user's withdrawal records as a paged list with pull-to-refresh and
 * load-more. onLoad triggers refreshData, which fetches page 1 and replaces the adapter contents.
 * Scrolling to the end calls requestMyExtractList with pageNum, which appends the next page. The
 * two paths share pageNum, pageSize and listData: a non-empty first page sets pageNum to 2, each
 * non-empty later page advances it by one, and an empty page ends load-more. Tapping a row opens
 * the detail screen for that record's id.
 */
package com.solvivia.server.function.extract

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityExtractRecordListBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.ExtractListData
import com.solvivia.server.http.bean.PageNoAndSizeData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.ExtractRecordQuickAdapter

/**
 * 提现记录
 */
class ExtractRecordListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private val TAG = ExtractRecordListActivity::class.java.simpleName

        /**
         * Starts the list with no extras; all content is fetched from the server for the current
         * user.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, ExtractRecordListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityExtractRecordListBinding
    private lateinit var mAdapter: ExtractRecordQuickAdapter
    /**
     * Holds only the records of the latest response and is reassigned by both request paths; the
     * whole list lives in the adapter.
     */
    private lateinit var listData: List<ExtractListData>

    /**
     * Next page for load-more. For example, after a non-empty first page it is 2, and after
     * another non-empty page it is 3; an empty page leaves it unchanged.
     */
    private var pageNum = 1
    /**
     * Sent as pageSize on every request, so each page asks for up to 10 records.
     */
    private var pageSize = 10

    /* ----------------------SUPER METHOD---------------------- */
    override fun setContent() {
        super.setContent()
        binding = ActivityExtractRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

        mAdapter = ExtractRecordQuickAdapter()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提现记录"
    }

    override fun findControls() {
        super.findControls()

        initLoading()
    }

    override fun initControls() {
        super.initControls()

        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)

        // Swipe refresh is turned off while a page loads so a refresh cannot reset pageNum and
        // replace the list mid-request. It is turned back on when the page request returns.
        mAdapter.setOnLoadMoreListener({
            binding.srl.isEnabled = false
            requestMyExtractList(pageNum)
        }, binding.recy)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ExtractListData
            ExtraceDetailActivity.jump(this, item.id)
        }

        binding.srl.setOnRefreshListener(this)
        binding.srl.setColorSchemeResources(R.color.color_FF5A00)
    }

    override fun onLoad() {
        super.onLoad()

        // The first load uses the same path as pull-to-refresh.
        onRefresh()
    }
    /* --------------------SELF METHOD------------------------- */

    fun refreshData() {
        val params = hashMapOf<String, Any>()
        val userId = LoginManager.getInstance().getUserId(this)
        params["userId"] = userId
        // Refresh always asks for page 1 whatever pageNum is, so it restarts paging from the
        // beginning.
        params["pageNo"] = 1
        params["pageSize"] = pageSize

        showLoading()
        requestApi.getService().myExtractList(params)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ExtractListData>>>(TAG) {
                override fun dealWithError(message: String) {
                    toast(message)
                    // Only the spinner is stopped; the list already shown and pageNum stay as they
                    // were.
                    binding.srl.isRefreshing = false
                }

                override fun tokenWithError(message: String) {
                    // A token error opens the login screen through its ARouter path.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any) {
                    if (result is CommonResponse<*>) {
                        val data = result.data as PageNoAndSizeData<ExtractListData>
                        listData = data.records
                        mAdapter.setNewData(listData)

                        binding.srl.isRefreshing = false
                        // Load-more is switched back on for the restarted paging, even if an
                        // earlier page had ended it.
                        mAdapter.setEnableLoadMore(true)

                        if (listData.size > 0) {
                            hideEmpty()
                            // Page 1 is now shown, so the next load-more asks for page 2.
                            pageNum = 2
                            mAdapter.loadMoreComplete()
                        } else {
                            showEmpty(R.drawable.emptyview, "暂无数据")
                            // With no records at all, load-more is closed so no page 2 request
                            // follows.
                            mAdapter.loadMoreEnd()
                        }
                    }
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }

    override fun onRefresh() {
        refreshData()
    }

    private fun requestMyExtractList(page: Int) {
        val params = hashMapOf<String, Any>()
        val userId = LoginManager.getInstance().getUserId(this)
        params["userId"] = userId
        params["pageNo"] = page
        params["pageSize"] = pageSize

        showLoading()
        requestApi.getService().myExtractList(params)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ExtractListData>>>(TAG) {
                override fun dealWithError(message: String) {
                    toast(message)
                    // Swipe refresh is restored on failure as well, and loadMoreFail lets the user
                    // retry the same pageNum.
                    binding.srl.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun tokenWithError(message: String) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any) {
                    if (result is CommonResponse<*>) {
                        val data = result.data as PageNoAndSizeData<ExtractListData>
                        listData = data.records

                        // Appends rather than replaces, so earlier pages stay in the list.
                        mAdapter.addData(listData)

                        binding.srl.isEnabled = true

                        if (listData.size > 0) {
                            hideEmpty()
                            // pageNum advances only when records came back; an empty page leaves
                            // it and calls loadMoreEnd instead.
                            pageNum++
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                    }
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }
}
