/*
 * Shows the paged records of one equipment number, fetched with equipmentDatas ten rows at a time.
 * Pull-to-refresh runs refushData, which always asks for page 1 and replaces the list. The
 * adapter's load-more runs requestListRepair, which asks for pageNo and appends. The two paths
 * share pageNo and keep out of each other's way: refresh turns adapter load-more off, load-more
 * disables the refresh layout, and each request's callbacks switch the other path back on.
 * refushData reads binding, mAdapter and equipmentNo, so setContent and findControls must have run
 * before onLoad.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityWashDataBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.EquipmentDatasBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.EquipmentDataAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WashDataActivity: BaseActivity() {
    companion object {
        /**
         * The extra key must match the one findControls reads; starting the activity without it
         * makes the !! there throw.
         */
        fun jump(mContext: Activity, equipmentNo: String) {
            val intent = Intent(mContext, WashDataActivity::class.java)
            intent.putExtra("equipement_no", equipmentNo)
            mContext.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityWashDataBinding
    private var equipmentNo: String = ""
    private lateinit var mAdapter: EquipmentDataAdapter
    private val pageSize: Int = 10
    /**
     * The page that load-more asks for next. A successful refresh sets it to 2, and each
     * successful load-more adds one.
     */
    private var pageNo: Int=1;
    override fun setContent() {
        super.setContent()
        binding = ActivityWashDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun findControls() {
        equipmentNo = intent.getStringExtra("equipement_no")!!
        mAdapter = EquipmentDataAdapter()
        initLoading()
    }

    override fun onLoad() {
        super.onLoad()
        refushData()
    }

    override fun initControls() {
        super.initControls()
        title.text = "洗碗数据"
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        // 加载更多由适配器处理
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            // Left empty because with LoadModel.NONE the layout never drives load-more; the
            // adapter listener below does.
            override fun onLoadMore() {}
            override fun onRefreshing() {
                // Load-more is off while refreshing so the two requests cannot overlap. A failed
                // refresh or a non-empty result turns it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // 设置为无法刷新
            binding.easylayout.isEnabled = false
            requestListRepair()
        }, binding.recy)
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    fun refushData() {
        val map = HashMap<String, Any>()
        map["pageNo"]=1
        map["pageSize"]=pageSize
        map["equipmentNo"]=equipmentNo

        KRetrofitFactory.createService(Api::class.java).equipmentDatas(
                map
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<EquipmentDatasBean>>() {
                    override fun onStart() {
                        super.onStart()
                    // Only the refresh shows the loading view; the load-more onStart adds nothing
                    // beyond super.
                    showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                        mAdapter.setEnableLoadMore(true)
                    }

                    override fun onExpireLogin() {
                        ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    }
                    override fun onSuccess(result: BaseAppEntity<EquipmentDatasBean>) {
                        // Page 1 is now on screen, so the next load-more fetches page 2; if that
                        // succeeds, pageNo becomes 3.
                        pageNo = 2;
                        // The first page replaces the old rows. An empty one installs the empty
                        // layout; if refresh had switched load-more off, it stays off.
                        mAdapter.setNewData(result.data.records)
                        if (result.data.records.isEmpty()){
                            mAdapter.setEmptyView(View.inflate(this@WashDataActivity, R.layout.normal_empty_layout, null))
                        }else{
                            mAdapter.setEnableLoadMore(true)
                        }

                    }

                    override fun onCodeError(t: BaseAppEntity<EquipmentDatasBean>) {
                        toast(t.message.toString())
                        // A server error code reopens load-more the same way a failed request
                        // does.
                        mAdapter.setEnableLoadMore(true)
                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }
                })
    }

    override fun setListener() {
        super.setListener()
    }
    fun requestListRepair() {
        val map = HashMap<String, Any>()
        map["equipmentNo"]=equipmentNo
        // Uses the shared pageNo as it stands; it only moves on success, so a retried page asks
        // for the same number.
        map["pageNo"]=pageNo
        map["pageSize"]=pageSize
        KRetrofitFactory.createService(Api::class.java).equipmentDatas(
            map
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<EquipmentDatasBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Undoes the disable done in the load-more listener.
                    binding.easylayout.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Marks the load-more footer as failed so the user can retry; pageNo is
                    // unchanged.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }
                override fun onSuccess(result: BaseAppEntity<EquipmentDatasBean>) {
                    // Advances even on an empty page. Example: pageNo 2 returns 10 rows, which are
                    // appended, and pageNo becomes 3; page 3 returns none, pageNo becomes 4 and
                    // the list is marked ended.
                    pageNo++
                    if (result.data.records.isEmpty()){
                        // Load-more stays ended until a refresh that returns rows calls
                        // setEnableLoadMore(true).
                        mAdapter.loadMoreEnd()
                    }else{
                        // A page shorter than pageSize is still treated as more to come, so the
                        // end is marked only when a page comes back empty.
                        mAdapter.addData(result.data.records)
                        mAdapter.loadMoreComplete()
                    }

                }

                override fun onCodeError(t: BaseAppEntity<EquipmentDatasBean>) {
                    toast(t.message.toString())
                    // An error code also leaves the page open to retry, as onFailure does.
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
