/*
 * Runs the second step of setting or resetting a six-digit withdrawal password. init fills the
 * mode flag, the earlier password and an optional id from the intent extras, and both the header
 * text and the submit check read those fields. When the submit button accepts the entered code,
 * setExtractPass sends it to the server with a loading indicator. On success it posts a
 * SetExrectEvent through EventBus and closes the screen.
 */
package com.solvivia.server.function.account

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivitySecSetwithdrawalBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.SetExrectEvent
import com.solvivia.server.ui.widgets.PasswordCode
import com.solvivia.server.utils.ImeUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class NewsetWithdrawalPasswordSecActivity : BaseActivity() {
    override fun setContent() {
        super.setContent()
       // binding is lateinit and every later hook reads it, so any access before this assignment
       // throws UninitializedPropertyAccessException.
       binding= ActivitySecSetwithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivitySecSetwithdrawalBinding
    private var withdrawalPassword:Boolean=false
    private var password: String = ""
    private var uuid :String=""
    override fun init() {
        super.init()
        // A missing extras bundle gives false. getBoolean gives false for a missing key, and false
        // selects confirm-mode.
        withdrawalPassword=intent.extras?.getBoolean("withdrawalPassword") ?: false
        // Kotlin's toString on a null String? yields the text "null", so a missing "password"
        // extra becomes "null" rather than an empty string.
        password=intent.extras?.getString("password").toString()
        // A missing id stays empty so no "uuid" is sent
        uuid=intent.extras?.getString("id") ?: ""
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        if (withdrawalPassword){
            binding.title.text="重置提现密码"
            // ${2} interpolates the integer literal 2, so the label always ends with the digit 2.
            binding.tvSetTep.text = "确认新密码 ${2}"
            binding.tvSetTip.text =" 您正在重置提现密码，请设置您新的提现密码"
        }else{
            binding.title.text="设置提现密码"
            binding.tvSetTep.text = "确认提现密码 ${2}"
            binding.tvSetTip.text = "您正在确认新的提现密码，请输入与上次相同的6位数字密码"

        }

    }

    override fun setListener() {
        super.setListener()
        binding.password.setOnInputListener(object :PasswordCode.OnInputListener{
            override fun onSucess(codes: String?) {

            }

            override fun onInput() = Unit

        })
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // throttleFirst keeps the first click and drops any others within the next second, so a
        // double tap acts once.
        RxView.clicks(binding.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.btnManageAccount)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Checks run in order: an empty code or one not exactly six characters long gets
                // the same prompt toast. In reset mode a six-character code is sent as-is. In
                // confirm mode it must equal the password passed from the previous step; for
                // example, "123456" against an entered "123465" shows the mismatch toast and sends
                // nothing.
                if (binding.password.phoneCode.isNotEmpty()){
                    if (binding.password.phoneCode.length==6){
                        if (withdrawalPassword){
                            setExtractPass(binding.password.phoneCode)
                        }else{
                            if (password==binding.password.phoneCode){
                                setExtractPass(binding.password.phoneCode)
                               }else{
                              toast("提现密码两次设置不一致，请重新输入提现密码")

                            }
                        }
                    }else{
                        toast("请输入提现密码")
                    }
                }else{
                    toast("请输入提现密码")
                }

            }
        RxView.clicks(binding.tvForgetPassword)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

            }
    }
    /**
     * Builds the request map from the stored user id and the code, adding "uuid" only when init
     * found an id. It runs the call on the io scheduler and delivers the results on the main
     * thread, where toasts and finish are allowed.
     */
    private fun setExtractPass( phoneCode: String){
        val map = HashMap<String, Any>()
        val userId = LoginManager.getInstance().getUserId(applicationContext)
        map["userId"] = userId
        map["extractPass"] = phoneCode
        if (uuid.isNotEmpty()){
            map["uuid"]=uuid
        }
        KRetrofitFactory.createService<Api>(Api::class.java)
            .setExtractPass(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // The loading view shows when the subscription starts, and the hideLoading
                // override stops it.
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

                // An expired login opens the login route through ARouter and leaves this screen
                // open.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast( "提现密码设置成功！")
                    // The event is posted before finish so that listeners learn about the new
                    // password while this screen is still closing.
                    EventBus.getDefault().post(SetExrectEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    toast(t?.message)
                }

                // Gives "2" to the base observer as the expired-login response code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onLoad() {
        super.onLoad()
        // Opens the soft keyboard against the submit button view once loading completes.
        ImeUtil.showSoftKeyboard(binding.btnManageAccount)
    }
    companion object {

        /**
         * Starts the screen with no extras, so init sees confirm mode, the password "null" and an
         * empty uuid.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, NewsetWithdrawalPasswordSecActivity::class.java)
            mContext.startActivity(intent)
        }
    }


}
