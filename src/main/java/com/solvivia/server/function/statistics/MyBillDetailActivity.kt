/*
 * Shows the detail of one bill entry. The caller passes an id and a statistics type through the
 * Intent, and the screen sends both to the billDetail endpoint. From the response it fills the
 * header fields, two lists and an optional deduction line. Reward items go to the first
 * RecyclerView and deduction items to the second, each list hiding its heading when empty. A rules
 * text holds two clickable titles that open web pages, and once data arrives the order row opens
 * an order-detail screen chosen by dispatch type and by the type extra.
 */
package com.solvivia.server.function.statistics

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityFinishBillDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.order.OrderDetailRepairNewActivity
import com.solvivia.server.http.bean.StatisticsDetailBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.BillDetailQuickAdapter
import com.solvivia.server.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MyBillDetailActivity : BaseActivity() {

    /**
     * Sent to the server as statisticsType, and also picks which response id the order row uses.
     * Init replaces the default 1 with the extra, or with -1 when the extra is absent.
     */
    private var type = 1
    /**
     * Bill id read from the Intent and sent to the server unchanged.
     */
    private var id = ""

    /**
     * Assigned in setContent, and every other method reads it, so touching it before setContent
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFinishBillDetailBinding

    /**
     * Holds the reward details; mAdapter2 holds the deduction details.
     */
    private lateinit var mAdapter1: BillDetailQuickAdapter

    private lateinit var mAdapter2: BillDetailQuickAdapter

    companion object {
        /**
         * Puts id and type under the same keys that init reads back, so the key strings in both
         * places must stay in step.
         */
        fun jump(mContext: Activity, id: String, type: Int) {
            val mIntent = Intent(mContext, MyBillDetailActivity::class.java)
            mIntent.putExtra("id", id)
            mIntent.putExtra("type", type)
            mContext.startActivity(mIntent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "账单详情"
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityFinishBillDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

        // The !! throws NullPointerException when the Intent has no id extra, so this screen must
        // be opened with jump or with an Intent carrying that key.
        id = intent.getStringExtra("id")!!
        type = intent.getIntExtra("type", -1)
        mAdapter1 = BillDetailQuickAdapter()
        mAdapter2 = BillDetailQuickAdapter()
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


        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap opens the page once.
        RxView.clicks(binding.tip3)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // 打开维修协议页面
                WebViewActivity.JumpToWeb(
                    this,
                    "http://203.0.113.10/resource/app_agreement_repair.html"
                )
            }

        // indexOf finds the first 《…》 pair and lastIndexOf finds the last, so the text is expected
        // to hold two bracketed titles. If "《" is missing, indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        val str = resources.getString(R.string._roule)
        val builder = SpannableStringBuilder()
        builder.append(str)
        val index1 = str.indexOf("《", 0)//0  开始索引
        // The end is exclusive, and +1 ends the span just after "》". For example, with "《" at 3
        // and "》" at 8, the first span covers indices 3 to 8.
        val index11 = str.indexOf("》", 0) + 1
        val index2 = str.lastIndexOf("《") - 1
        val index21 = str.lastIndexOf("》") + 1

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.JumpToWeb(this@MyBillDetailActivity, "https://www.shop.example/cancelRule/")
            }

            // Left empty so the span skips ClickableSpan's default link colour and underline, and
            // the text keeps the TextView's normal look.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, index1, index11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.JumpToWeb(this@MyBillDetailActivity, "https://www.shop.example/settlementRules/")
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }, index2, index21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // neither onClick would run.
        binding.tip3.movementMethod = LinkMovementMethod.getInstance()
        binding.tip3.text = builder
    }

    override fun onLoad() {
        super.onLoad()
        billDetail()
    }

    private fun billDetail() {
        val map = HashMap<String, Any>()
        // Example: jump(activity, "42", 2) sends statisticsType 2 and id "42".
        map["statisticsType"] = type
        map["id"] = id
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // view updates in the observer need.
        KRetrofitFactory.createService(Api::class.java)
            .billDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<StatisticsDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<StatisticsDetailBean>) {
                    // Every field is read through t.data, so a success response is assumed to
                    // carry data.
                    binding.detailTitle.text = "${t.data.dispatchTypeStr} - ${t.data.linkMan}"
                    binding.totalPrice.text = t.data.repairerIncome
                    binding.content1.text = t.data.faultDesc
                    binding.content2.text = t.data.dispatchTypeStr
                    binding.content3.text = t.data.serialNumber
                    binding.content4.text = t.data.createTime


                    // When there is no deduction reason, the line is removed from the layout
                    // instead of showing an empty label.
                    if (!TextUtils.isEmpty(t.data.deductionReason)) {
                        binding.tvDeductionReason.text = "扣除原因：${t.data.deductionReason}"
                    } else {
                        binding.tvDeductionReason.visibility = View.GONE
                    }
                    mAdapter1.setNewData(t.data.rewardDetails)
                    mAdapter2.setNewData(t.data.deductionDetails)

                    // The headings follow the lists. For example, an empty rewardDetails with two
                    // deduction entries hides tip1 and shows tip2.
                    if (t.data.rewardDetails == null || t.data.rewardDetails.isEmpty()) {
                        binding.tip1.visibility = View.GONE
                    } else {
                        binding.tip1.visibility = View.VISIBLE
                    }
                    if (t.data.deductionDetails == null || t.data.deductionDetails.isEmpty()) {
                        binding.tip2.visibility = View.GONE
                    } else {
                        binding.tip2.visibility = View.VISIBLE
                    }

                    // The listener is set up here rather than in initControls because it needs the
                    // response's dispatchType and ids.
                    RxView.clicks(binding.item2Order)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // 跳转工单详情
                            if ("D09" == t.data.dispatchType) {
                                if (type == 1) {
                                    // 新版维修工单
                                    val mIntent = Intent(this@MyBillDetailActivity, OrderDetailRepairNewActivity::class.java)
                                    mIntent.putExtra("orderId", t.data.id)
                                    startActivity(mIntent)
                                } else {
                                    // 新版维修工单
                                    val mIntent = Intent(this@MyBillDetailActivity, OrderDetailRepairNewActivity::class.java)
                                    mIntent.putExtra("orderId", t.data.repairInfoId)
                                    startActivity(mIntent)
                                }
                            } else {
                                if (type == 1) {
                                    OrderDetailActivity.jumpOnlyShow(this@MyBillDetailActivity, t.data.id)
                                } else {
                                    OrderDetailActivity.jumpOnlyShow(this@MyBillDetailActivity, t.data.repairInfoId.toInt())
                                }
                            }
                        }
                }

                // Shows the server's message when the response carries an error code.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<StatisticsDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens LoginActivity without finishing this screen, so it stays on the back
                // stack.
                override fun onExpireLogin() {
                    startActivity(Intent(this@MyBillDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

}
