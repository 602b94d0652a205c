/*
 * Lets a user choose a new login password at the end of a forgotten-password flow. init reads a
 * phone number and an id from the launching intent's extras, and the confirm button checks the
 * typed password before setNewPwd posts all three values to forgetAccountPwd. On success it opens
 * the login screen through ARouter and closes both this screen and ResetLoginPasswordActivity.
 * Failures and server error codes are shown as toasts.
 */
package com.solvivia.server.function.login

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityNewPwdBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class NewPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityNewPwdBinding

    private var withdrawalPassword = false

    private var uuid: String = ""

    private var phone: String = ""
    private var password: String = ""


    companion object {
        private const val TAG = "NewsetWithdrawalPasswordSecActivity"
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, NewPasswordActivity::class.java))
        }


    }
    override fun setContent() {
        super.setContent()
        binding = ActivityNewPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The caller must put these extras on the intent before launch, because setNewPwd sends
        // both values unchanged as mobile and uuid.
        phone = intent.extras?.getString("phone").toString()
        uuid = intent.extras?.getString("id").toString()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun setListener() {
        super.setListener()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap runs the handler once.
        RxView.clicks(binding.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        RxView.clicks(binding.btnManageAccount)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                password = binding.password.text.toString()


                // Only passwords of six or more characters are sent: "12345" shows the length
                // toast, while "123456" starts the request.
                if (password.isNotEmpty() && password.length >= 6){
                    setNewPwd(password?:"")
                }else{
                    toast("请输入长度大于等于6位的登录密码")

                }

            }


    }

    override fun onLoad() {
        super.onLoad()
        // Raises the soft keyboard, passing the confirm button as the anchor view.
        ImeUtil.showSoftKeyboard(binding.btnManageAccount)
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    fun setNewPwd(password:String){
        var params = HashMap<String,String>()
        params["mobile"] = phone
        params["uuid"] = uuid
        params.put("password",password)


        // The request runs on the IO scheduler, and its callbacks come back on the main thread,
        // where the toasts, the loading view and the navigation must run.
        KRetrofitFactory.createService(Api::class.java)
            .forgetAccountPwd(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // showLoading here and stopLoading in hideLoading wrap the request in the loading
                // view that findControls prepares through initLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()

                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext,  e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>?) {
                        toast("登录密码设置成功")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    //销毁忘记密码页
                    AppManager.getInstance().finishActivity(ResetLoginPasswordActivity::class.java)
                    this@NewPasswordActivity.finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    toast(t?.message)

                }

                // Gives ExBaseObserver "2" as the expired-login code. The onExpireLogin override
                // above handles that case by routing to the login screen.
                override fun getExpireLoginCode(): String {
                    return "2";
                }
            })
    }


}
