/*
 * Lists repair records page by page, filtered by the region, status, equipment number and order id
 * taken from the launching intent. A pull-to-refresh reloads page 1 and replaces the list. The
 * adapter's load-more callback requests the page held in pageNo and appends it. The two request
 * paths share pageNo and the enabled state of both paging controls, so neither gesture can start
 * while the other's request is running. The companion jump methods write the intent extras that
 * init reads back.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRepairRecordBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.ListRepairData
import com.solvivia.server.http.bean.PageNoAndSizeData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.RepairRecordQuickAdapter

class RepairRecordActivity : BaseActivity() {
    /**
     * Number of records asked for per request, sent as pageSize by both refresh and load-more.
     */
    private val pageSize = 10
    /**
     * Next page for load-more to request. A refresh sets it to 2 after loading page 1, and each
     * successful load-more adds one, so the first load-more after a refresh asks for page 2 and
     * leaves pageNo at 3.
     */
    private var pageNo = 1

    private var equipmentNo: String? = null
    private var id: Int? = null
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null
    private var status: String? = null

    private lateinit var mAdapter: RepairRecordQuickAdapter

    private lateinit var binding: ActivityRepairRecordBinding


    override fun init() {
        super.init()
        equipmentNo = intent.getStringExtra("equipement_no")
        // A missing orderId extra yields -1, which both request builders treat as no id and leave
        // out of the query.
        id = intent.getIntExtra("orderId", -1)
        province = intent.getStringExtra("province")
        city = intent.getStringExtra("city")
        district = intent.getStringExtra("district")
        status = intent.getStringExtra("status")
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityRepairRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "维修记录"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = RepairRecordQuickAdapter(this)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off and its onLoadMore is empty. Paging runs only
        // through the adapter's load-more listener.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter paging stays off while a refresh is running. It is turned back on when
                // the refresh fails or the first page has records.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {}
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page is loading. It is turned back on when
            // requestRepairRecord succeeds or fails.
            binding.easylayout.isEnabled = false
            requestRepairRecord()
        }, binding.recy)
        val layoutManager = LinearLayoutManager(this)
        binding.recy.layoutManager = layoutManager
        binding.recy.adapter = mAdapter
    }

    override fun setListener() {
        super.setListener()
        // The report button is hidden on this screen.
        binding.btn2Report.visibility = View.GONE
    }

    override fun onLoad() {
        super.onLoad()
        // The first page is fetched through the same path a pull-to-refresh uses.
        refushData()
    }

    /**
     * Builds the filter map, adding each filter only when its value is non-null, and requests page
     * 1. On success the adapter's list is replaced rather than appended.
     */
    fun refushData() {
        showLoading()
        val map: MutableMap<String, Any> = HashMap()
        province?.run {
            map["provinceName"] = this
        }
        city?.run {
            map["cityName"] = this
        }
        district?.run {
            map["districtName"] = this
        }
        status?.run {
            map["status"] = this
        }
        equipmentNo?.run {
            map["equipmentNo"] = this
        }
        // id is declared nullable, but init always assigns it, so this only compares against the
        // -1 default. An id of 5 is sent as the string "5".
        if (id != -1) {
            map["id"] = id.toString()
        }

        // A refresh always asks for page 1, whatever pageNo holds.
        map["pageNo"] = 1
        map["pageSize"] = pageSize

        requestApi.service.listRepair(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairData>>>(TAG) {
                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                // On failure the refresh indicator is cleared and adapter paging is turned back
                // on, so the list stays usable with the records it already held.
                override fun dealWithError(message: String) {
                    toast(message)
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                    mAdapter.setEnableLoadMore(true)
                }

                override fun tokenWithError(message: String) {
                    // A token error opens the login route through ARouter.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    if (result is CommonResponse<*>) {
                        val pageNoAndSizeData =
                            result.data as PageNoAndSizeData<ListRepairData>
                        mAdapter.setNewData(pageNoAndSizeData.records)
                        // Page 1 is now loaded, so the next load-more requests page 2.
                        pageNo = 2
                        if (binding.easylayout != null) {
                            binding.easylayout.isRefreshing = false
                            binding.easylayout.refreshComplete()
                        }
                        val content = pageNoAndSizeData.records
                        // A null or empty first page shows the empty view and leaves adapter
                        // paging as it was, so after a pull-to-refresh load-more stays off.
                        if (content == null || content.isEmpty()) {
                            showEmpty(R.drawable.emptyview, "暂无数据")
                        } else {
                            hideEmpty()
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }

            })
    }

    /**
     * Fetches page pageNo with the same filters as refushData and appends the records to the
     * adapter. It is called only from the adapter's load-more listener.
     */
    private fun requestRepairRecord() {
        val map: MutableMap<String, Any> = HashMap()
        province?.run {
            map["provinceName"] = this
        }
        city?.run {
            map["cityName"] = this
        }
        district?.run {
            map["districtName"] = this
        }
        status?.run {
            map["status"] = this
        }
        equipmentNo?.run {
            map["equipmentNo"] = this
        }
        if (id != -1) {
            map["id"] = id.toString()
        }

        map["pageNo"] = pageNo
        map["pageSize"] = pageSize

        requestApi.service.listRepair(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairData>>>(TAG) {
                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun dealWithError(message: String) {
                    toast(message)
                    // Pull-to-refresh is turned back on, and loadMoreFail lets the user retry.
                    // pageNo is unchanged, so the retry asks for the same page.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun tokenWithError(message: String) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    if (result is CommonResponse<*>) {
                        val pageNoAndSizeData =
                            result.data as PageNoAndSizeData<ListRepairData>
                        if (binding.easylayout != null) {
                            binding.easylayout.isEnabled = true
                        }
                        // pageNo advances on every successful response, including an empty one.
                        pageNo++
                        mAdapter.addData(pageNoAndSizeData.records)
                        // A non-empty page keeps paging open. An empty page calls loadMoreEnd to
                        // mark the end of the list.
                        if (pageNoAndSizeData.records.isNotEmpty()) {
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                    }
                }

            })
    }


    companion object {
        private const val TAG = "RepairRecordActivity"
        /**
         * 带维修单id跳转
         */
        fun jumpWithIdAndEquipNo(
            mContext: Activity,
            id: Int,
            equipmentNo: String,
            province: String,
            city: String,
            district: String,
            status: String
        ) {
            // Sets every extra that init reads, so each filter is sent with both kinds of request.
            val intent = Intent(mContext, RepairRecordActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("equipement_no", equipmentNo)
            intent.putExtra("province", province)
            intent.putExtra("city", city)
            intent.putExtra("district", district)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }

        /**
         * 仅按设备编号跳转,无id
         */
        fun jumpWithEquipNo(mContext: Activity, equipmentNo: String) {
            // Only the equipment number is set. init then reads orderId as -1 and the other
            // filters as null, so the query carries only equipmentNo plus the paging values.
            val intent = Intent(mContext, RepairRecordActivity::class.java)
            intent.putExtra("equipement_no", equipmentNo)
            mContext.startActivity(intent)
        }
    }
}
