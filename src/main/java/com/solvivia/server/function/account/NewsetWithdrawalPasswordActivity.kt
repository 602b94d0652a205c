/*
 * First step of setting or changing a withdrawal PIN. A boolean read from the launch intent in
 * init picks the mode; setHeader and the Next button both read it, so they rely on init having run
 * first. In set mode, a six-digit entry is passed through the router to the second-step screen as
 * "password". In change mode, the entry and the current user id are posted to the verify endpoint,
 * and on success the response data is forwarded as "id". Each path closes this screen after
 * navigating, so Back does not return to it.
 */
package com.solvivia.server.function.account

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityNewsetwithdrawalBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.widgets.PasswordCode
import com.solvivia.server.utils.ImeUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NewsetWithdrawalPasswordActivity : BaseActivity() {

    /**
     * True selects change mode, where the old PIN is verified first. False selects first-time
     * setup. It is written once in init.
     */
    private var withdrawalPassword = false

    companion object {
        private const val TAG = "NewsetWithdrawalPasswordActivity"
        /**
         * No extras are attached here, so a screen opened this way always starts in set mode.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, NewsetWithdrawalPasswordActivity::class.java))
        }
    }

    private lateinit var binding: ActivityNewsetwithdrawalBinding

    override fun setContent() {
        super.setContent()
        // Every later hook reaches the views through binding, so it must be inflated here before
        // they run.
        binding = ActivityNewsetwithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Missing extras or a missing "withdrawalPassword" key reads as false, which selects the
        // set-password flow.
        withdrawalPassword = intent.extras?.getBoolean("withdrawalPassword") ?: false
    }

    /**
     * 2.头部
     */
    override fun setHeader() {
        super.setHeader()
        // Only the title, step label and hint text differ between the two modes; the input widget
        // is the same.
        if (withdrawalPassword) {
            binding.title.text = "修改提现密码"
            binding.tvSetTep.text = "验证旧密码 1"
            binding.tvSetTip.text = "您正在修改提现密码，请输入旧的提现密码"
        } else {
            binding.title.text = "设置提现密码"
            binding.tvSetTep.text = "设置提现密码 1"
            binding.tvSetTip.text = "您正在设置提现密码，请输入6位数字密码"
        }
    }

    /**
     * 3.监听器
     */
    override fun setListener() {
        super.setListener()
        // Both callbacks are empty. The code is read from phoneCode only when Next is tapped.
        binding.password.setOnInputListener(object : PasswordCode.OnInputListener {
            override fun onSucess(codes: String) {}
            override fun onInput() {}
        })
    }

    /**
     * 4.findControls
     */
    override fun findControls() {
        super.findControls()
        // Prepares the indicator that showLoading and stopLoading toggle around the verify
        // request.
        initLoading()
    }

    /*
     * 5.initControls
     */
    override fun initControls() {
        super.initControls()
        //返回
        val s1: Disposable = RxView.clicks(binding.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS) // 1秒钟内只允许点击1次
            .subscribe {
                finish()
            }
        //忘记提现密码
        val s2: Disposable = RxView.clicks(binding.tvForgetPassword)
            .throttleFirst(1, TimeUnit.SECONDS) // 1秒钟内只允许点击1次
            .subscribe {
                // Opens the reset route and closes this screen, so Back skips it.
                ARouter.getInstance().build("/functon/ResetWithdrawalPasswordActivity")
                    .navigation()
                finish()
            }
        //下一步
        val s3: Disposable = RxView.clicks(binding.btnManageAccount)
            .throttleFirst(1, TimeUnit.SECONDS) // 1秒钟内只允许点击1次
            .subscribe {
                // Only exactly six characters pass. For example, "12345" shows the toast and
                // nothing is sent or opened.
                if (TextUtils.isEmpty(binding.password.phoneCode) || binding.password.phoneCode.length != 6) {
                    toast("请输入提现密码!")
                } else {
                    if (withdrawalPassword) {//如果是修改密码，先进行旧密码验证
                        verifyOldExtractPass(binding.password.phoneCode)
                    } else {//如果没有设置过提现密码
                        // In set mode the raw PIN travels in the "password" extra, and the flag
                        // sent along is false.
                        ARouter.getInstance()
                            .build("/functon/NewsetWithdrawalPasswordSecActivity")
                            .withString("password", binding.password.phoneCode)
                            .withBoolean("withdrawalPassword", withdrawalPassword)
                            .navigation()
                        finish()
                    }
                }
            }
    }

    override fun onLoad() {
        super.onLoad()
        //软键盘
        ImeUtil.showSoftKeyboard(binding.btnManageAccount)
    }

    /**
     * 验证提现密码
     */
    private fun verifyOldExtractPass(extractPass: String) {
        // The request body holds two keys: userId, taken from the stored login, and extractPass,
        // the entered code.
        val map = java.util.HashMap<String, Any>()
        map["userId"] = LoginManager.getInstance().getUserId(applicationContext)
        map["extractPass"] = extractPass
        // The call runs on the io scheduler and delivers its callbacks on the main thread, where
        // the toasts, loader and navigation run.
        KRetrofitFactory.createService(Api::class.java).verifyOldExtractPass(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // Shows the loader when the request starts; the hideLoading override below stops
                // it.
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

                // Opens the login route but leaves this screen open.
                override fun onExpireLogin() {//登录失效
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Unlike set mode, the next screen receives the response data as the "id" string
                // rather than the PIN, with the flag set to true.
                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    ARouter.getInstance()
                        .build("/functon/NewsetWithdrawalPasswordSecActivity")
                        .withString("id", t?.data.toString())
                        .withBoolean("withdrawalPassword", withdrawalPassword)
                        .navigation()
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    toast(t?.message)
                }

                // Supplies "2" as the expire-login code for this request.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
