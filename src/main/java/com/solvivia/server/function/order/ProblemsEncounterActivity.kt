/*
 * Loads the problem lists for one order and lets the worker either phone the customer or cancel
 * the order with a chosen reason. The order id comes in through jump's intent extra, is read in
 * init, and onLoad sends it with repairerProblemList. That request's success fills both adapters
 * and stores the phone number and the split cancel-reason pieces in fields. The click listeners
 * set up in initControls read those fields later. A my-problem click confirmed in the dialog calls
 * cancelReceiptOtherRepair, which posts two EventBus events and closes the screen on success.
 */
package com.solvivia.server.function.order

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityProblemEncountBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.MyProblem
import com.solvivia.server.http.bean.ProblemBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.CloseDetailvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.adapter.CustomerProblemsAdapter
import com.solvivia.server.ui.adapter.MyProblemsAdapter
import com.solvivia.server.ui.dialog.CancelOrderDialog
import com.solvivia.server.ui.dialog.TellCustomerDialog
import com.solvivia.server.utils.CommonUtils
import com.solvivia.server.utils.ToastUtils
import com.solvivia.server.webview.WebViewActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ProblemsEncounterActivity : BaseActivity() {
    private lateinit var binding: ActivityProblemEncountBinding
    private lateinit var mAdapter: CustomerProblemsAdapter
    lateinit var mMyProblemAdapter: MyProblemsAdapter
    /**
     * failStart, money and failEnd are set together on each successful load from
     * cancelReasonDescribe and are read only when the cancel dialog text is built; before the
     * first load they keep their initial values.
     */
    private var failStart = ""
    private var failEnd = ""
    private var money = ""
    /**
     * The number dialed from the customer-list dialog; it is overwritten with
     * repairInfoCreatorPhone on every successful load.
     */
    var linkPhone = ""
    private var failReasion = ""

    /**
     * If the "orderId" extra is absent this stays -1 and is still sent to both requests.
     */
    private var orderId: Int = -1

    companion object {
        /**
         * Puts the id under the same "orderId" key that init reads back.
         */
        fun jump(mContext: Activity, id: Int) {
            val intent = Intent(mContext, ProblemsEncounterActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityProblemEncountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        title.text = "遇到问题"
        // Shows the rule view so its click handler, set in initControls, has something to tap.
        binding.topBg.rule.visibility = View.VISIBLE
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    @SuppressLint("CheckResult")
    override fun initControls() {
        super.initControls()
        mAdapter = CustomerProblemsAdapter(this)
        binding.rvCustomer.layoutManager = LinearLayoutManager(this)
        binding.rvCustomer.adapter = mAdapter
        // Every customer-list item opens the same dialog; the clicked position is ignored, so the
        // number dialed is always the order-wide linkPhone.
        mAdapter.setOnItemClickListener { _, _, _ ->
            TellCustomerDialog.Builder(this@ProblemsEncounterActivity).setOnConfirmListener(
                object : TellCustomerDialog.OnConfirmListener {
                    override fun onClick(dialog: Dialog) {
                        // CALL_PHONE is requested on each confirm, and the call is placed only in
                        // onGranted; a denial just shows a toast.
                        XXPermissions.with(this@ProblemsEncounterActivity)
                            .permission("android.permission.CALL_PHONE")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>?,
                                    all: Boolean
                                ) {
                                    // The application context is passed rather than the activity.
                                    CommonUtils.TelWithPhone(
                                        SolviviaApplication.instance(),
                                        linkPhone
                                    )
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>?,
                                    never: Boolean
                                ) {
                                    toast("请开启拨号权限")
                                }
                            })
                    }

                }, "系统将提供客户登录手机号，是否选择拨打电话号码，联系客户~"
            ).create().show()
        }

        mMyProblemAdapter = MyProblemsAdapter(this)
        binding.rvMine.layoutManager = LinearLayoutManager(this)
        binding.rvMine.adapter = mMyProblemAdapter
        // The position i indexes mMyProblemAdapter.data, and that element must be a MyProblem,
        // because its dictLabel becomes the cancel reason.
        mMyProblemAdapter.setOnItemClickListener { adapter, view, i ->
            val cc =
                "$failStart<font color='#FA4901'> ${money}</font> 元（$failEnd"
            CancelOrderDialog.Builder(this@ProblemsEncounterActivity).setOnConfirmListener(
                object : CancelOrderDialog.OnConfirmListener {
                    override fun onClick(dialog: Dialog) {
                        // The dialog confirm sends the label of the item clicked, not a fixed
                        // reason.
                        cancelReceiptOtherRepair((mMyProblemAdapter.data[i] as MyProblem).dictLabel)
                    }
                }, Html.fromHtml(cc)
            ).create().show()
        }



        // throttleFirst lets only the first tap in each 1-second window through, so fast repeated
        // taps do not stack permission requests or dial attempts.
        RxView.clicks(binding.tvPhone).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XXPermissions.with(this)
                    .permission("android.permission.CALL_PHONE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>?,
                            all: Boolean
                        ) {
                            CommonUtils.TelWithPhone(
                                SolviviaApplication.instance(),
                                "4000000000"
                            )
                        }

                        override fun onDenied(
                            permissions: MutableList<String>?,
                            never: Boolean
                        ) {
                            toast("请打开拨打电话权限")
                        }
                    })

            }

        RxView.clicks(binding.topBg.rule).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The rule view opens a fixed web page inside WebViewActivity.
                WebViewActivity.JumpToWeb(
                    this@ProblemsEncounterActivity,
                    "https://www.shop.example/cancelRule/"
                )
            }
    }

    override fun onLoad() {
        super.onLoad()
        // Each load fetches the lists again, replacing adapter contents and the fields derived
        // from the response.
        repairerProblemList()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun repairerProblemList() {
        // The request runs on the IO scheduler and delivers on the main thread, so the observer
        // callbacks can touch adapters and dialogs directly.
        KRetrofitFactory.createService(Api::class.java)
            .repairerProblemList(orderId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ProblemBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The loading indicator started in onStart is stopped here through the observer's
                // hideLoading hook.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException?) {
                    ToastUtils.showToast(
                        this@ProblemsEncounterActivity,
                        e?.message
                    )
                }

                override fun onExpireLogin() {
                    // An expired login sends the user to the login route instead of showing an
                    // error.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ProblemBean>) {
                    // setNewData replaces the list contents rather than appending, so a reload
                    // does not duplicate items.
                    mAdapter.setNewData(t.data.customerProblems)
                    mMyProblemAdapter.setNewData(t.data.myProblems)
                    failReasion = t.data.cancelReasonDescribe
                    linkPhone = t.data.repairInfoCreatorPhone
                    // Without a "￥", or a "（" after it, the missing pieces stay empty.
                    // "A￥50（B" gives failStart "A", money "50", failEnd "B".
                    val list = failReasion.split("￥")
                    failStart = list[0]
                    money = list.getOrNull(1)?.split("（")?.get(0) ?: ""
                    failEnd = list.getOrNull(1)?.split("（")?.getOrNull(1) ?: ""
                }

                override fun onCodeError(t: BaseAppEntity<ProblemBean>) {
                    toast(t.message.toString())
                }

                // Supplies "2" to ExBaseObserver as the response code for an expired login.
                override fun getExpireLoginCode(): String = "2"

            })
    }


    /**
     * 取消接单
     */
    private fun cancelReceiptOtherRepair(dictLabel: String) {
        // The request body carries the order id as an Int under "id" and the chosen label under
        // "cancelReason".
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = orderId
        map["cancelReason"] = dictLabel

        KRetrofitFactory.createService(Api::class.java)
            .cancelReceiptOtherRepair(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException?) {
                    ToastUtils.showToast(
                        this@ProblemsEncounterActivity,
                        e?.message
                    )
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // After a successful cancel, it posts CloseDetailvent and UpdateAllOrderListEvent
                // for any EventBus subscribers and then finishes this screen.
                override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast("取消成功")
                    EventBus.getDefault()
                        .post(CloseDetailvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }
}
