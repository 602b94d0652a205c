/*
 * Opens the repair detail screen for one order id and requests that order's detail. jumpWithId
 * passes the id as an extra, init reads it, and onLoad calls requestRepairDetail. That method
 * shows loading and enqueues a Retrofit call. The BaseRequestCallBack hooks stop loading, toast
 * errors, or route to login on a token error.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityRepairDetailBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack

class RepairDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityRepairDetailBinding

    private var orderId = -1

    companion object {
        private const val TAG = "RepairDetailActivity"

        fun jumpWithId(mContext: Context, id: Int) {
            val intent = Intent(mContext, RepairDetailActivity::class.java)
            intent.putExtra("orderId", id)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, such as the application or a service.
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityRepairDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "维修详情"
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail()
    }

    /**
     * 显示维修详情
     */
    private fun requestRepairDetail() {
        // Loading is shown before the call is enqueued and stopped through the callback's
        // stopLoadingInEnd hook.
        showLoading()
        requestApi.service.showRepairDetail(orderId)
            .enqueue(object : BaseRequestCallBack<CommonResponse<RepairDetailData>>(TAG) {

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun tokenWithError(message: String) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any) {
                    // The result arrives as Any, so it is checked as a CommonResponse first. A
                    // data payload that is not a RepairDetailData would make the cast throw.
                    if (result is CommonResponse<*>) {
                        val data = result.data as RepairDetailData
                    }
                }
            })
    }
}
