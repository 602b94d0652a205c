/*
 * Edits an existing bank card account by reusing the add-account screen and overriding its title,
 * button text, tip and submit path. init reads the card from the intent before onLoad prefills the
 * name, card number and bank fields from it. A bank picked in a child screen comes back through
 * onActivityResult and replaces the bank name and bankId. A throttled confirm click checks the
 * inputs, sends the edited fields to the server, and on success posts an update event and finishes
 * with RESULT_OK.
 */
package com.solvivia.server.function.wallet

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.BankCardData
import com.solvivia.server.http.bean.BankData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.rxbus.Event.BankCardUpdateEvent
import com.solvivia.server.utils.CheckIdCard
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 设置收款账户
 */
class ModifyReceiveAccountActivity : AddReceiveAccountActivity() {

    private var  bankCardData: BankCardData? = null
    /**
     * Set from the card in initData and from the chosen bank in fillData; modifyAccount reads it
     * with !!, so it must be non-null by then.
     */
    private var bankId: Int? = -1

    override fun init() {
        super.init()
        bankCardData = intent.getParcelableExtra("bankCardAccountData")
    }

    override  fun setActionBarTitle(){
        super.setActionBarTitle()
        title.text = "修改账户信息"
    }


    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the keyboard helper is attached only
        // while this screen is in the foreground.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.btnConfirmAdd).register()

    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun initControls() {
        super.initControls()
        binding.btnConfirmAdd.text = "确定修改"
        binding.tip.text = resources.getText(R.string._modify_card)
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst passes only the first click in each one-second window, so two taps 300 ms
        // apart submit once.
        RxView.clicks(binding.btnConfirmAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {

            // 判断空
            val accountName = binding.editUserName.text.toString().length
            if (accountName == 0){
                toast("请输入持卡人姓名")
                return@subscribe
            }
            val cardNo = binding.editCardNumber.text.toString().length == 0
            // The empty check comes first, so checkBankCard is only called on non-empty input.
            if (cardNo || !CheckIdCard.checkBankCard(binding.editCardNumber.text.toString())){
                toast("请输入正确的银行卡号")
                return@subscribe
            }
            modifyAccount()
        }
    }

    override fun onLoad() {
        initData()
    }

    private fun initData() {
        binding.chooseBankText.text = bankCardData?.bankCardName
        binding.editCardNumber.setText(bankCardData?.bankCardNo)
        binding.editUserName.setText(bankCardData?.accountName)
        bankId = bankCardData?.bankId
    }

    fun modifyAccount(){
        showLoading()
        val map = HashMap<String, Any>()
        val     userId = LoginManager.getInstance().getUserId(this@ModifyReceiveAccountActivity)
        map["userId"] =   userId
        map["bankId"] =   bankId!!
        // If bankCardData is null, Kotlin's toString on null sends the text "null".
        map["id"] =   bankCardData?.id.toString()
        map["bankCardNo"] =   binding.editCardNumber.text.toString()
        // Taken from the displayed text, so it follows the most recent bank picked in the chooser.
        map["bankCardName"] =   binding.chooseBankText.text.toString()
        map["accountName"] =   binding.editUserName.text.toString()
        requestApi.getService().modBankCard(map).enqueue(object : BaseRequestCallBack<CommonResponse<Any>>("") {
            override fun dealWithSuccess(result: Any?) {
                // The response's data is shown to the user as the success message.
                val response = result as CommonResponse<*>
                toast(response.data.toString())
                // Posted before finish so other screens can refresh their card lists.
                EventBus.getDefault().post(BankCardUpdateEvent())
                setResult(RESULT_OK)
                finish()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }

            // Opens the login route but leaves this screen open.
            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK is treated as a bank pick, whatever the requestCode is.
        if (resultCode == RESULT_OK){
            fillData(data?.getParcelableExtra("chooseBank"))
        }

    }

    private fun fillData(bean: BankData?){
        bankData = bean
        binding.chooseBankText.text = bean?.bankName
        // This local shadows the inherited field and holds the value assigned just above.
        val bankData = this.bankData
        bankId = bankData?.id

    }


    companion object {
        private const val TAG = "ModifyReceiveAccountActivity"
        private const val REQUEST_CODE = 99
        fun jump(mContext: Activity,
                 bankCardData: BankCardData?) {
            val intent = Intent(
                mContext,
                ModifyReceiveAccountActivity::class.java
            )
            intent.putExtra("bankCardAccountData", bankCardData)
            // The caller's onActivityResult receives REQUEST_CODE along with the RESULT_OK set
            // after a successful edit.
            mContext.startActivityForResult(intent,
                REQUEST_CODE
            )

        }

    }



}
