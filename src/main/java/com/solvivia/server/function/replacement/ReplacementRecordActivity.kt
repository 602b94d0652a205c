/*
 * Shows a pull-to-refresh list of spare-part requests, filtered by a repair order id when one is
 * passed in the launching intent, and lets the user cancel a request. The BaseActivity hooks
 * inflate the layout, read the id, wire the RecyclerView and SwipeRefreshLayout, and start the
 * first load in onLoad. Both the list load and the cancel are RxJava calls run on an io thread,
 * with results delivered on the main thread to ExBaseObserver subclasses. A successful cancel
 * calls onRefresh, which reloads the whole list, so the adapter's content is always replaced
 * rather than patched.
 */
package com.solvivia.server.function.replacement

import android.app.Activity
import android.app.Dialog
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityReplacementRecordBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.PartsListData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.PersionReplacementRecordAdapter
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReplacementRecordActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityReplacementRecordBinding
    private lateinit var mAdapter: PersionReplacementRecordAdapter
    /**
     * -1 means no order id was supplied, and refreshData then sends an empty repairId.
     */
    private var orderId = -1

    override fun setContent() {
        super.setContent()
        binding = ActivityReplacementRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        mAdapter = PersionReplacementRecordAdapter(this)
        // A missing extra also gives -1, matching the field's default.
        orderId = intent.getIntExtra("orderId", -1)
        // Registering with AppManager lets ReplacementResultActivity close this screen by its
        // class.
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "备件申请"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        // The activity itself is the refresh listener, so pulling down calls onRefresh and reloads
        // the list.
        binding.srl.setOnRefreshListener(this)
        binding.srl.setColorSchemeResources(R.color.color_FF5A00)
    }

    override fun onLoad() {
        super.onLoad()

        refreshData()
    }

    override fun setListener() {
        super.setListener()
        // The adapter reports the id of the row whose cancel control was tapped. The cancel
        // request is sent only after the user confirms in the dialog, and dismissing the dialog
        // with cancel does nothing.
        mAdapter.setOnDeleteCilckListener(object : PersionReplacementRecordAdapter.DeleteClicker {
            override fun onDeleteCilck(id: Int) {
                BaseNoticeDialog.Builder(this@ReplacementRecordActivity).setContent("是否确认取消订单")
                    .setTitle_2("提示").setVer_2("确认").setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            delete(id)
                        }
                    }).setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {

                        }
                    }).create().show()
            }

        })
    }

    /**
     * 取消备件申请
     */
    fun delete(id: Int) {
        // Cancels one request by id. On success it shows a toast and reloads the list through
        // onRefresh, so the rows reflect the server's state after the cancel.
        KRetrofitFactory.createService(Api::class.java)
            .cancelParts(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The observer's hideLoading hook is overridden to stop the indicator that onStart
                // showed.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@ReplacementRecordActivity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    toast("备件申请取消成功")
                    onRefresh()
                }

                // A response with a non-success code shows the server's message as a toast.
                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(this@ReplacementRecordActivity, t?.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    private fun refreshData() {
        val map = HashMap<String, Any>()
        // For example, orderId 12 sends repairId "12", while the default -1 sends repairId as an
        // empty string.
        if (-1 != orderId) {
            map["repairId"] = orderId.toString()
        } else
            map["repairId"] = ""
        KRetrofitFactory.createService(Api::class.java)
            .getPartsListRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PartsListData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Each ending branch clears isRefreshing, so the pull-to-refresh spinner stops
                    // whether the load succeeded or failed.
                    binding.srl.isRefreshing = false
                    ToastUtils.showToast(this@ReplacementRecordActivity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<PartsListData>?) {
                    // Both data and records may be null. The value is passed to setNewData as is,
                    // replacing whatever the adapter showed before.
                    val list = t?.data?.records
                    mAdapter.setNewData(list)
                    binding.srl.isRefreshing = false
                    // A null or empty list shows the empty view and calls loadMoreEnd; otherwise
                    // the empty view is hidden and loadMoreComplete is called. So cancelling the
                    // last remaining request switches the screen to its empty state after the
                    // reload.
                    if (list != null && list.isNotEmpty()) {
                        hideEmpty()
                        mAdapter.loadMoreComplete()
                    } else {
                        showEmpty(R.drawable.emptyview, "暂无数据")
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<PartsListData>?) {
                    binding.srl.isRefreshing = false
                    toast("${t?.message}")
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Called both by the SwipeRefreshLayout and after a successful cancel, and always reloads from
     * the start.
     */
    override fun onRefresh() {
        refreshData()
    }

    companion object {

        private const val TAG = "ReplacementRecordActivity"

        /**
         * Opens the list filtered by one order id, stored under "orderId", the key that init reads
         * back.
         */
        fun jumpWithIdAndEquipNo(
            mContext: Activity,
            id: Int
        ) {
            val intent = Intent(mContext, ReplacementRecordActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        /**
         * Opens the list without an id, so orderId stays -1 and the request sends an empty
         * repairId.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ReplacementRecordActivity::class.java))
        }
    }
}
