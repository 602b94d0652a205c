/*
 * Shows a wallet screen with account figures and up to three bank cards, and sends the user to a
 * withdrawal screen or to password setup. When the screen loads, three requests start. The account
 * request fills the text views. The card request switches between an empty state and the card
 * list. The password check sets withdrawalPassword, which the header click reads later.
 * cardAdapter must be created in init before initControls attaches it, because a lateinit read
 * before assignment throws. A BankCardUpdateEvent received between the EventBus register in init
 * and the unregister in onDestroy reloads the cards.
 */
package com.solvivia.server.function.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityWalletBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.extract.ExtractApplyActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.BankCardData
import com.solvivia.server.http.bean.WalletAccountData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.BankCardUpdateEvent
import com.solvivia.server.ui.adapter.BankCardAdapter
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Silences the lint check for the Rx subscribe calls below, whose returned Disposable is not kept.
 */
@SuppressLint("CheckResult")
class WalletActivity : BaseActivity() {
    companion object {
        private const val TAG = "WalletActivity"
        /**
         * Starts the screen from any Activity without extras.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, WalletActivity::class.java))
        }
    }
    /**
     * Starts false, so a header click before hasExtractPass succeeds opens the dialog instead of
     * the withdrawal screen.
     */
    var withdrawalPassword=false
    private lateinit var binding: ActivityWalletBinding
    private lateinit var cardAdapter: BankCardAdapter
    @SuppressLint("ResourceAsColor")
    override fun setContent() {
        super.setContent()
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        cardAdapter = BankCardAdapter(this, BankCardListActivity.TYPE.DEFORT)
        cardAdapter.setUnClickItem(true)
        // EventBus throws if the same subscriber registers twice, so this registration is paired
        // with the single unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "我的钱包"
    }
    @SuppressLint("ResourceAsColor")
    override fun setHeader() {
        super.setHeader()
        // Inside run the receiver is the TextView, so the activity has to be reached as
        // this@WalletActivity.
        binding.topBg.title2.run {
            setTextColor(resources.getColor(R.color.color_FF5A00))
            visibility = View.VISIBLE
            text = "申请提现"
            // Only the first click in each one-second window passes. For example, taps at 0 ms and
            // 400 ms open one screen, and a tap at 1200 ms passes again.
            RxView.clicks(binding.topBg.title2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (withdrawalPassword){
                        // Passes the balance text that fillData wrote into binding.content. Before
                        // the account response arrives, this is whatever the layout holds.
                        ExtractApplyActivity.jump(this@WalletActivity,binding.content.text.toString())
                    }else{
                        BaseNoticeDialog.Builder(this@WalletActivity)
                            .setContent("请先设置提现密码！")
                            .setTitle_2("提示")
                            .setVer_2("去设置")
                            .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                                override fun onClick(dialog: Dialog) {
                                    // In this branch the extra is always false. finish then
                                    // removes the wallet screen from the back stack.
                                    ARouter.getInstance().build("/functon/NewsetWithdrawalPasswordActivity")
                                        .withBoolean("withdrawalPassword",withdrawalPassword).navigation()
                                    finish()
                                }
                            })
                            .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                                // Cancel takes no action of its own here.
                                override fun onClick(dialog: Dialog) {

                                }
                            })
                            .create()
                            .show()
                    }
                }
        }
    }

    override fun setListener() {
        super.setListener()
        binding.btnManageAccount.setOnClickListener {
            BankCardListActivity.jump(this)
        }
        binding.itemAddAcount.setOnClickListener {
            AddReceiveAccountActivity.jump(this)
        }

        // The tip text and the arrow open the same list screen.
        binding.tip2.setOnClickListener {
            WalletListActivity.jump(this)

        }
        binding.rightArrow.setOnClickListener {
            WalletListActivity.jump(this)

        }
    }

    override fun findControls() {
        super.findControls()
        // Sets up the loading indicator that every request below shows and stops.
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.run {
            layoutManager = LinearLayoutManager(this@WalletActivity)
            adapter = cardAdapter
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, so the request callbacks can touch views
     * even if the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bankCardUpdateEvent: BankCardUpdateEvent) {
        requestBankCardList()
    }

    /**
     * The three requests run together and finish in any order. Each one shows and stops the
     * loading indicator on its own.
     */
    override fun onLoad() {
        super.onLoad()
        requestMyWalletAccount()
        requestBankCardList()
        getwithDralwPassword()
    }

    private fun getwithDralwPassword() {
        // The network call runs on the io scheduler and results come back on the main thread, so
        // onSuccess writes the flag on the UI thread.
        KRetrofitFactory.createService(Api::class.java)
            .hasExtractPass(LoginManager.getInstance().getUserId(SolviviaApplication.instance()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }
                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }
                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    t?.let {
                        // data is Any?, so this is an equals check. Only a Boolean true sets the
                        // flag. false, null data or the string "true" clear it, and a null
                        // response leaves the flag unchanged.
                        if (it.data==true){
                            withdrawalPassword=true
                        }else{
                            withdrawalPassword=false
                        }
                    }
                }
                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(applicationContext, t?.message)

                }
                // Gives ExBaseObserver "2" as the code it treats as an expired login.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }


    private fun requestBankCardList() {
        val userFormatInt = LoginManager.getInstance().getUserFormatInt(this)
        showLoading()
        // Uses the Retrofit Call API with a callback, unlike the Rx call above. The user id comes
        // in LoginManager's int format.
        requestApi.service.bankcards(userFormatInt)
            .enqueue(object : BaseRequestCallBack<CommonResponse<List<BankCardData>>>(TAG) {
                override fun dealWithError(msg: String) {
                    toast(msg)
                }

                override fun tokenWithError(msg: String) {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    // Any other result type leaves the card views exactly as they were.
                    if (result !is CommonResponse<*>) {
                        return
                    }
                    var list = result.data as List<BankCardData>
                    // With no cards, the list is hidden and the add-account row is shown. The
                    // manage button is disabled and turned gray. The adapter keeps its earlier
                    // items, but they are out of view.
                    if (list.isEmpty()){
                        binding.recy.visibility=View.GONE
                        binding.itemAddAcount.visibility=View.VISIBLE
                        binding.btnManageAccount.isEnabled=false
                        binding.btnManageAccount.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                    }else{
                        binding.recy.visibility=View.VISIBLE
                        binding.itemAddAcount.visibility=View.GONE
                        binding.btnManageAccount.isEnabled=true
                        binding.btnManageAccount.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                        // Only the first three cards are shown here
                        if (list.size > 3) {
                            // subList returns a view of the first three items. For example, five
                            // cards give indices 0 to 2.
                            list = list.subList(0, 3)
                        }
                        binding.itemAddAcount.visibility = View.GONE
                        binding.recy.visibility = View.VISIBLE
                        cardAdapter.setData(list)
                        // A full refresh is needed because setData replaces the whole list.
                        cardAdapter.notifyDataSetChanged()
                    }
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }

    private fun requestMyWalletAccount() {
        showLoading()
        // The account request takes a plain map whose only entry is the user id under the key
        // "userId".
        val map: MutableMap<String, Any> = HashMap()
        val str_token = LoginManager.getInstance().getUserId(this)
        map["userId"] = str_token
        requestApi.service.myWalletAccount(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<WalletAccountData>>(TAG) {
                override fun dealWithError(msg: String) {
                    toast(msg)
                }

                override fun tokenWithError(msg: String) {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    if (result !is CommonResponse<*>) {
                        return
                    }
                    // The response body is cast to WalletAccountData and passed straight to
                    // fillData.
                    val data1 = result.data as WalletAccountData
                    fillData(data1)
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }

    /**
     * Copies the four values into the text views as they arrive, without formatting. The balance
     * in content is later read back by the header click.
     */
    private fun fillData(data: WalletAccountData) {
        binding.content.text = data.balance
        binding.content3.text = data.yesterdayMoney
        binding.content4.text = data.totalIncome
        binding.content5.text = data.totalExpend
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in init so events no longer reach a destroyed
        // screen.
        EventBus.getDefault().unregister(this)
    }
}
