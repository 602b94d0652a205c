/*
 * Shows the delivery-tracking timeline for one shipment in a list, keyed by the express number,
 * carrier and receiver phone carried in the launching intent. jump puts these three values into
 * the intent, init reads them back, and onLoad sends them to the tracking request. The request
 * fills the adapter with the returned entries, or shows an empty view on error or missing data.
 * The header shows the express number with a code taken from the phone, and tapping it copies the
 * express number to the clipboard.
 */
package com.solvivia.server.function.replacement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityReplaceScheduleBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.ExpressinfoData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.ScheduleQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 送货途中
 */

class ScheduleActivity :BaseActivity() {

    private lateinit var binding: ActivityReplaceScheduleBinding
    private lateinit var mAdapter: ScheduleQuickAdapter
    /**
     * Nullable because getStringExtra returns null when the extra is absent.
     */
    private var expressNo: String? = ""
    private var expressCom: String? = ""
    private var receiverMobile: String? = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityReplaceScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        setBackGround()
        // Created here because initControls attaches this lateinit adapter to the list, and it
        // would throw if not yet set.
        mAdapter = ScheduleQuickAdapter(this)
        expressNo = intent.getStringExtra("expressNo")
        expressCom = intent.getStringExtra("expressCom")
        receiverMobile = intent.getStringExtra("phone")
    }


    override fun finish() {
        super.finish()
        // Runs after super.finish so the bottom slide-out animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
    }

    override fun setListener() {
        super.setListener()
        binding.outSide.setOnClickListener {
            finish()
        }
        //复制快递单号
        RxView.clicks(binding.ccExpress).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe { o: Any ->
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // throttleFirst drops clicks within 100 ms of the last accepted one, so a quick
                // double tap copies once.
                val clipData = ClipData.newPlainText("Label", expressNo)
                clipboard.setPrimaryClip(clipData)
                toast("复制成功")
            }

    }

    override fun onLoad() {
        super.onLoad()
        getExpressInfo()
        var code = ""
        val phone=receiverMobile.toString()
        // The code is the phone's last four characters, e.g. "13800001234" (length 11) gives
        // substring(7, 11) = "1234". A phone of four or fewer characters leaves the code empty.
        if (phone.length > 4) {
            code = phone.substring(phone.length - 4, phone.length)
        }
        binding.tvExpress.text = "快递单号：$expressNo （验证码：$code）"

    }

    private fun getExpressInfo() {
        showLoading()
        val requestParams = HashMap<String, Any?>()
        requestParams["expressNo"] = expressNo.toString()
        requestParams["expressCom"] = expressCom.toString()
        requestParams["phone"] = receiverMobile.toString()
        // The three intent values go into the request map under the same keys jump used for the
        // extras.
        requestApi.service.getExpressInfo(requestParams)
            .enqueue(object : BaseRequestCallBack<CommonResponse<List<ExpressinfoData>>>("") {

                override fun dealWithError(message: String?) {
                    toast(message)
                    showEmpty(R.drawable.emptyview, "暂无物流信息")
                }

                override fun tokenWithError(message: String?) {
                    // A token error routes to the login screen instead of showing the empty view.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    if (result is CommonResponse<*>) {
                        if (result.data != null) {
                            // The element type is unchecked, so a list of another type would only
                            // fail later, when the adapter reads its items.
                            val list=result.data as List<ExpressinfoData>
                            mAdapter.setNewData(list)
                            hideEmpty()
                        } else {
                            showEmpty(R.drawable.emptyview, "暂无物流信息")
                        }
                    }
                }

                // Ends the loading indicator that showLoading started before the request.
                override fun stopLoadingInEnd() {
                    stopLoading()
                }

            })
    }

    companion object {
        /**
         * 跳转
         * @param mContext 上下文
         */
        fun jump(mContext: Context, expressNo: String, expressCom: String, receiverMobile: String) {
            // The extra keys here must match the ones init reads.
            val intent = Intent(mContext, ScheduleActivity::class.java)
            intent.putExtra("expressNo", expressNo)
            intent.putExtra("expressCom", expressCom)
            intent.putExtra("phone", receiverMobile)
            mContext.startActivity(intent)
        }
    }
}
