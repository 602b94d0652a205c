/*
 * Form for adding a bank receiving account. The user picks a bank, which `onActivityResult` stores
 * through `fillData`, and then types the holder name and card number. On confirm, the fields are
 * checked in order and `requestAddAccount` sends them through `modBankCard`. On success, the
 * screen posts `BankCardUpdateEvent`, returns `RESULT_OK` to its caller and finishes. The binding
 * is created in `setContent`, and `setListener` and `initControls` use it.
 */
package com.solvivia.server.function.wallet

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityAddReceiveAccountBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.BankData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.rxbus.Event.BankCardUpdateEvent
import com.solvivia.server.utils.CheckIdCard
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

open class AddReceiveAccountActivity : BaseActivity() {

    /**
     * Holds the bank from the last OK activity result. It is null until then, or again after a
     * result without the extra.
     */
    var bankData: BankData? = null

    /**
     * Assigned in `setContent`. Any earlier access throws because it is lateinit.
     */
    lateinit var binding: ActivityAddReceiveAccountBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityAddReceiveAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun findControls() {
        super.findControls()

        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "添加收款账户"
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun setListener() {
        super.setListener()
        // Opens the bank picker. A bank only arrives later, through `onActivityResult`.
        RxView.clicks(binding.chooseBank)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                BankSelectActivity.jump(this)
            }

        RxView.clicks(binding.btnConfirmAdd)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The checks run in order and stop at the first failure with its toast: bank, then
                // holder name, then card number. The card number must be non-empty and also pass
                // `CheckIdCard.checkBankCard`.
                if (bankData == null || TextUtils.isEmpty(bankData?.id.toString())) {
                    toast("请选择银行")
                    return@subscribe
                }
                if (binding.editUserName.text.toString().isEmpty()) {
                    toast("请输入持卡人姓名")
                    return@subscribe
                }
                if (binding.editCardNumber.text.toString().isEmpty() || !CheckIdCard.checkBankCard(binding.editCardNumber.text.toString())
                ) {
                    toast("请输入正确的银行卡号")
                    return@subscribe
                }
                requestAddAccount()
            }
    }

    /**
     * 请求添加
     */
    fun requestAddAccount() {
        // The loading indicator is cleared in `stopLoadingInEnd` on the callback.
        showLoading()
        val map: HashMap<String, Any> = HashMap()
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        map["bankId"] = bankData?.id.toString()
        map["bankCardNo"] = binding.editCardNumber.text.toString()
        // `bankCardName` is taken from the bank label that `fillData` sets. The typed holder name
        // goes under `accountName`.
        map["bankCardName"] = binding.chooseBankText.text.toString()
        map["accountName"] = binding.editUserName.text.toString()
        requestApi.getService()
            .modBankCard(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<Any>>("AddReceiveAccountActivity") {
                override fun dealWithError(message: String?) {
                    toast(message)
                }

                // Opens login without finishing this screen, so it is still there when the user
                // comes back.
                override fun tokenWithError(message: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    // The success toast shows the response `data` converted with `toString`.
                    val response = result as CommonResponse<*>
                    toast(response.data.toString())
                    EventBus.getDefault().post(BankCardUpdateEvent())

                    // Lets the activity that called `jump` for a result see that a card was added.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })

    }

    /**
     * 若是从其他 Activity 中返回结果
     */
    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked. An OK result with no data or no `"chooseBank"` extra
        // passes null, which clears both `bankData` and the label.
        if (resultCode == Activity.RESULT_OK) {
            fillData(data?.getParcelableExtra("chooseBank"))
        }
    }

    private fun fillData(bean: BankData?) {
        this.bankData = bean
        binding.chooseBankText.text = bean?.bankName
    }

    companion object {
        private const val TAG = "AddReceiveAccountActivity"

        private const val REQUEST_CODE = 99
        /**
         * Takes an `Activity` because the result must be delivered to it through
         * `startActivityForResult` with code 99.
         */
        fun jump(mContext: Activity) {
            mContext.startActivityForResult(
                Intent(mContext, AddReceiveAccountActivity::class.java),
                REQUEST_CODE
            )
        }

    }

    override fun initControls() {
        super.initControls()
        binding.tip.text = resources.getText(R.string._add_card)

    }
}
