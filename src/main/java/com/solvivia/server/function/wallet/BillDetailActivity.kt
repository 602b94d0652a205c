/*
 * Loads one wallet bill by id and wallet type, then shows its header fields and its flow lists.
 * jump passes the id and type as extras, and init reads them back. onLoad calls requestDetail,
 * which sends both values as request parameters; on success, fillData splits the flows into two
 * lists, adjusts the layout and fills the views according to type. Type 1 shows both flow lists
 * and links the entry to its order details, while any other type hides the bill section and links
 * to the extraction details.
 */
package com.solvivia.server.function.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityBillDetailBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.extract.ExtraceDetailActivity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.http.bean.Flow
import com.solvivia.server.http.bean.WalletDetailData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.BillDetailListAdapter
import com.solvivia.server.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class BillDetailActivity: BaseActivity() {
    companion object{
        private const val TAG = "BillDetailActivity"

        fun jump(mContext: Activity, id: Int, type: Int){
            val intent = Intent(mContext,BillDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("walletType", type)
            mContext.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityBillDetailBinding
    /**
     * Overwritten in init from the walletType extra; a missing extra gives -1, which fillData
     * handles like any type other than 1.
     */
    private var type: Int = 1
    /**
     * Set from the id extra, or -1 when the extra is absent, and sent unchanged as the "id"
     * request parameter.
     */
    private var id = -1
    private lateinit var mAdapter1: BillDetailListAdapter
    private lateinit var mAdapter2: BillDetailListAdapter
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "账单详情"
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityBillDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        id = intent.getIntExtra("id",-1)
        type = intent.getIntExtra("walletType",-1)
        mAdapter1 = BillDetailListAdapter(this)
        mAdapter2 = BillDetailListAdapter(this)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy1.layoutManager = LinearLayoutManager(this)
        binding.recy2.layoutManager = LinearLayoutManager(this)
        binding.recy1.adapter = mAdapter1
        binding.recy2.adapter = mAdapter2

        // Opens the repair agreement page in the in-app web view.
        RxView.clicks(binding.tip3)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(this, "http://203.0.113.10/resource/agreement_repair.html")
            }
    }

    override fun onLoad() {
        super.onLoad()
        requestDetail()
    }

    private fun fillData(data: WalletDetailData){
        // data1: incoming flows, data2: outgoing flows (amount with "-")
        val data1 = ArrayList<Flow>()
        val data2 = ArrayList<Flow>()
        data.flows.stream().forEach {
            // For example, "25.00" goes to data1 and "-25.00" goes to data2; a "-" anywhere in the
            // string counts, not only a leading one.
            if (!it.amount.contains("-")){
                data1.add(it)
            }else data2.add(it)
        }


        val param: ConstraintLayout.LayoutParams = binding.tip3.layoutParams as ConstraintLayout.LayoutParams
        // Places tip3 below recy2 only when the outgoing list is longer, for example 3 outgoing
        // against 2 incoming; on a tie or with fewer outgoing flows, the layout's own constraint
        // is kept.
        if (data2.size > data1.size){
            param.topToBottom = R.id.recy2
        }

        // The placeholder shows while the icon loads, and the loaded image is cropped to a circle.
        Glide.with(this)
            .load(data.icon)
            .placeholder(R.drawable.wallet_list_icon_extract)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.logo)
        if (type == 1){
            mAdapter1.setData(data1)
            mAdapter2.setData(data2)
            mAdapter1.notifyDataSetChanged()
            mAdapter2.notifyDataSetChanged()
            binding.detailTitle.text = data.accountName
            binding.totalPrice.text = data.amount
            binding.tip.text = "已入账钱包"
            binding.content1.text = data.showName
            binding.content2.text = data.dispatchTypeStr
            binding.content3.text = data.serialNumber
            binding.content4.text = data.createTime
        }else{
            binding.detailTitle.text = data.bankName
            binding.totalPrice.text = data.amount
            binding.tip.text = "已入账钱包"
            binding.content1.text = data.accountName
            binding.content2.text = data.dispatchTypeStr
            binding.content3.text = data.serialNumber
            binding.content4.text = data.createTime
            binding.billDetail.visibility = View.GONE
            binding.tvBill.text = "收款账户"
        }
        // Registered here rather than in initControls so that the click handler can use the loaded
        // record's id.
        RxView.clicks(binding.item2Order)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (type == 1){
                    //跳订单详情
                    OrderDetailActivity.jumpOnlyShow(this, data.id)
                }else{
                    ExtraceDetailActivity.jump(this, data.id)
                }
            }

    }

    private fun requestDetail(){
        // The indicator shown here is hidden again in the callback's stopLoadingInEnd.
        showLoading()
        val map = HashMap<String, Any>()
        map["id"] = id
        map["type"] = type

        requestApi.service.myWalletDetail(map).enqueue(object : BaseRequestCallBack<CommonResponse<WalletDetailData>>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun tokenWithError(message: String) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any) {
                if (result is CommonResponse<*>){
                    // The body is cast to WalletDetailData without a check and passed to fillData.
                    val bean = result.data as WalletDetailData
                    fillData(bean)
                }
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }
        })
    }
}
