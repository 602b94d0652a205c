/*
 * Lets the user request a withdrawal of an available balance to a bank card. The caller passes the
 * balance through jump; when onLoad runs, two requests go out: one for this month's withdrawal
 * count, which sets the fee text and the remaining free count on the card adapter, and one for the
 * card list, which shows the first card or a prompt to add one. The submit button opens a password
 * dialog, and a correct entry posts the amount, card id and password. On success the result screen
 * opens and this screen closes. Card-update events reload both requests, and a card chosen
 * elsewhere and returned as a result replaces the one shown. The binding is inflated in
 * setContent, and every later step and callback that touches views depends on it.
 */
package com.solvivia.server.function.extract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.databinding.ActivityExtractApplyBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.wallet.AddReceiveAccountActivity
import com.solvivia.server.function.wallet.BankCardListActivity
import com.solvivia.server.http.bean.BankCardData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.BankCardUpdateEvent
import com.solvivia.server.ui.adapter.ExtractBankCardAdapter
import com.solvivia.server.utils.ToastUtils
import com.solvivia.server.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExtractApplyActivity : BaseActivity() {

    /**
     * Balance passed in by jump under "extractValue". It is null if the screen was started without
     * that extra. It fills the "can extract" label and is copied into the amount field by the
     * extract-all button.
     */
    private var extractValue: String? = null
    private lateinit var binding: ActivityExtractApplyBinding
    private lateinit var cardAdapter: ExtractBankCardAdapter
    private lateinit var dialog: ExtractPasswordDialog
    /**
     * Server count of this month's withdrawals. It is 0 until requestCountExtractNum succeeds, and
     * it sets the free withdrawals left on the adapter.
     */
    private var count = 0 //当前已经提现次数
    /**
     * Holds the same server value as count, but this copy sets the fee shown in the password
     * dialog.
     */
    private var currentMonthExtractedCount = 0 //当前月总提现次数

    override fun init() {
        super.init()
        extractValue = intent.getStringExtra("extractValue")
        // Registers onMessageEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }
    override fun setContent() {
        super.setContent()
        binding = ActivityExtractApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提现申请"
    }
    override fun setHeader() {
        super.setHeader()

        binding.topBg.title2.setTextColor(resources.getColor(R.color.color_FF5A00))
        binding.topBg.title2.visibility = View.VISIBLE
        binding.topBg.title2.text = "提现记录"
        binding.topBg.title2.setOnClickListener {
            ExtractRecordListActivity.jump(this)
        }
    }
    override fun findControls() {
        super.findControls()
        initLoading()
    }
    override fun initControls() {
        super.initControls()
        binding.extractValue.text = getString(R.string.can_extract_adapter, extractValue)
        binding.recy.layoutManager = LinearLayoutManager(this)

        // count is still 0 here, so the adapter starts with 5 free withdrawals left.
        // requestCountExtractNum later corrects this through setWithDrawal.
        cardAdapter = ExtractBankCardAdapter(
            this,
            BankCardListActivity.TYPE.MANAGER,
            Companion.MAX_FREE_EXTRAC - count
        )
        binding.recy.adapter = cardAdapter
    }
    override fun setListener() {
        super.setListener()
        binding.extractAll.setOnClickListener {
            binding.editValue.setText(extractValue)
        }
        binding.btn.setOnClickListener { showDialog() }
        binding.inroduceContent4.setOnClickListener {
            WebViewActivity.JumpToWeb(this, "http://203.0.113.10/resource/agreement_repair.html")
        }
        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap opens only one add-account screen.
        RxView.clicks(binding.itemAddAcount).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddReceiveAccountActivity.jump(this)
        }
    }
    /**
     * Runs on the main thread so the reload can touch views. It refreshes the count and the card
     * list whenever a BankCardUpdateEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bankCardUpdateEvent: BankCardUpdateEvent) {
        onLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. Any OK result that carries a "chooseBank" parcelable
        // replaces the shown card. An OK result without one is ignored through the early return.
        if (resultCode == Activity.RESULT_OK) {
            val chooseBank = data?.getParcelableExtra<BankCardData>("chooseBank")
                ?: return
            cardAdapter.setData(listOf(chooseBank))
            cardAdapter.notifyDataSetChanged()
        }
    }
    override fun onLoad() {
        super.onLoad()
        // Both requests run at the same time and each calls showLoading. Their callbacks can
        // arrive in either order.
        requestCountExtractNum()
        requestBankCardList()
    }

    private fun requestBankCardList() {
        val userFormat = LoginManager.getInstance().getUserFormatInt(this)
        showLoading()
        requestApi.getService().bankcards(userFormat)
            .enqueue(object : BaseRequestCallBack<CommonResponse<List<BankCardData>>>(TAG) {
                override fun dealWithError(failedMsg: String) {
                    toast(failedMsg)
                }

                override fun tokenWithError(msg: String) {
                    // A token error sends the user to the login route instead of showing a toast.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(responseEntity: Any) {
                    if (responseEntity is CommonResponse<*>) {
                        val data = responseEntity.getData() as List<BankCardData>
                        if (data.isNotEmpty()) {
                            // Only the first card is kept. requestExtractApply always submits
                            // index 0 of the adapter data.
                            val datas = data.subList(0, 1)
                            binding.titleTip.text = "您想提现到："
                            binding.itemAddAcount.visibility = View.INVISIBLE
                            binding.recy.visibility = View.VISIBLE
                            binding.btn.isEnabled = true
                            binding.btn.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                            cardAdapter.setData(datas)
                            cardAdapter.notifyDataSetChanged()
                        } else {
                            binding.recy.visibility = View.GONE
                            binding.itemAddAcount.visibility = View.VISIBLE
                            binding.titleTip.text = "您还没有添加任何收款账户"
                            binding.btn.isEnabled = false
                            binding.btn.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                        }
                    }
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }

    private fun requestCountExtractNum() {
        val instance = Calendar.getInstance()
        // Calendar.MONTH starts at zero, so 1 is added. For the third month it returns 2, i
        // becomes 3 and is padded to "03". For the eleventh month, i is 11 and is used as it is.
        val i = instance.get(Calendar.MONTH) + 1
        val currentTime =
            "${instance.get(Calendar.YEAR)}${if (i > 9) i.toString() else "0$i"}"
        val map = mutableMapOf<String, Any?>()
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        map["searchDate"] = currentTime
        showLoading()
        requestApi.getService().countExtractNum(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<Int>>(TAG) {
                override fun dealWithError(failedMsg: String) {
                    toast(failedMsg)
                }

                override fun tokenWithError(msg: String) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(responseEntity: Any) {
                    if (responseEntity is CommonResponse<*>) {
                        count = responseEntity.getData() as Int
                        currentMonthExtractedCount = count
                        // A count equal to MAX_FREE_EXTRAC takes the fee branch. showDialog applies
                        // the same rule: a fee when the count is at least MAX_FREE_EXTRAC.
                        if (count < Companion.MAX_FREE_EXTRAC) {
                            //无需打赏
                            binding.extractFeeTip.text = "本次提现费用：¥0.00(每月前5次免费)"
                            //显示收款账户
                            binding.recy.adapter = cardAdapter
                            // Example: a count of 3 leaves 5 - 3 = 2 free withdrawals for the
                            // adapter.
                            cardAdapter.setWithDrawal(MAX_FREE_EXTRAC - count)
                            cardAdapter.notifyDataSetChanged()
                            // This return is redundant, because the else branch covers every other
                            // case.
                            return
                        } else {
                            //需要打赏
                            binding.extractFeeTip.text = "本次提现费用：¥2.00(每月前5次免费)"
                            //显示收款账户
                            binding.recy.adapter = cardAdapter
                            //重置可提现次数
                            cardAdapter.setWithDrawal(0)
                            cardAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }

    private fun requestExtractApply() {
        // Stops with a toast when no card is loaded.
        if (cardAdapter.mData!!.isEmpty()) {
            ToastUtils.showToast(SolviviaApplication.instance(), "请先添加收款账户!")
            return
        }
        val map = mutableMapOf<String, Any?>()
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        cardAdapter.mData?.get(0)?.id
        cardAdapter.mData?.get(0)?.let {
            // The card id comes from the single card the adapter holds, either the first card from
            // the server or one returned through onActivityResult.
            map["bankCardId"] = it.id
        }
        map["amount"] = binding.editValue.text.toString()
        // Reads the password the dialog collected. This method runs only from the dialog's
        // input-success listener, so the dialog already exists.
        map["extractPass"] = dialog.password?.phoneCode
        showLoading()
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // callbacks update views and start activities.
        KRetrofitFactory.createService(Api::class.java)
            .startExtractRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Int>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Int>?) {
                    // The returned integer is passed on to the result screen. The dialog is closed
                    // and this screen finishes, so the back button does not return to a form that
                    // was already submitted.
                    val integer = t?.data
                    dialog.dismiss()
                    ExtractResultActivity.jump(this@ExtractApplyActivity, true, integer)
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Int>?) {
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    private fun showDialog() {
        // The dialog is created once and reused, so its listeners are attached only on the first
        // tap.
        if (!this::dialog.isInitialized) {
            dialog = ExtractPasswordDialog(this)
            dialog.forgetPasswordListener = BaseItemClickListener { }
            dialog.inputSuccessListener = BaseItemClickListener { requestExtractApply() }
        }
        // An empty amount stops here with a toast before the dialog opens. No other check is made
        // on the amount on this screen.
        if (TextUtils.isEmpty(binding.editValue.text.toString())) {
            toast("请输入提现金额")
            return
        }
        // Uses the same rule as requestCountExtractNum: 5 or more withdrawals this month means a
        // fee of 2. Before the count loads, the value is 0, so the fee shows as 0.
        dialog.setFeeValue(if (currentMonthExtractedCount >= MAX_FREE_EXTRAC) 2 else 0)
        dialog.setExtractValue(binding.editValue.text.toString())
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Starts the screen with the balance under the "extractValue" key that init reads back.
         */
        fun jump(mContext: Activity, value: String) {
            val intent = Intent(mContext, ExtractApplyActivity::class.java)
            intent.putExtra("extractValue", value)
            mContext.startActivity(intent)
        }

        private const val TAG = "ExtractApplyActivity"
        /**
         * Number of free withdrawals per month. It is used for the fee rule and to work out how
         * many free withdrawals are left.
         */
        private const val MAX_FREE_EXTRAC = 5
    }
}
