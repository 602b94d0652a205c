/*
 * Lets the user confirm their phone number with an SMS code before setting a new withdrawal
 * password. The mobile field is pre-filled from the login manager, and typing a code enables the
 * submit button. The get-code button sends a signed request; when it succeeds, MyHandler runs a
 * countdown that keeps the button unclickable and relabels it once per second. Submitting posts
 * the mobile and code; when that succeeds, the next screen opens with the returned data as "id"
 * and this one closes. Both requests share the loading indicator and send expired-login responses
 * (code "2") to the login screen.
 */
package com.solvivia.server.function.account

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityResetPayPasswordBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.MD5Utils
import com.solvivia.server.utils.TextTools
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 重置提现密码
 */
class forgetWithdrawalPasswordActivity : BaseActivity() {


    /**
     * Assigned in setContent; every other member reads views through it, so it must be set before
     * findControls, initControls or onLoad touch it.
     */
    private lateinit var binding: ActivityResetPayPasswordBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityResetPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Created when the activity is constructed and replaced in init; startCountDown and onDestroy
     * act on whichever instance is current.
     */
    private var myHandler = MyHandler(this)

    override fun init() {
        super.init()
        myHandler = MyHandler(this)
    }




    override fun setActionBarTitle() {
        super.setActionBarTitle()

    }
    override fun setHeader() {
        super.setHeader()
        binding.topBg.title.setText("重置提现密码")

        binding.topBg.backlogo.setImageResource(R.drawable.ic_baseline_arrow_back_24_222222)
        binding.topBg.backlogo.setVisibility(View.VISIBLE)
    }


    override fun setListener() {
        super.setListener()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops pending countdown ticks so no further delayed messages from this handler are
        // delivered after the screen is destroyed.
        myHandler.removeCallbacksAndMessages(null)
    }


    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // The number comes from stored login data, so the user normally confirms an existing
        // number rather than typing one.
        val userName = LoginManager.getInstance().getTheMobileNumber(applicationContext)
        binding.mobile.setText(userName)

        // Fires on every edit of the code field, so the submit button's enabled state and colour
        // follow the field: gray and disabled when empty, orange and enabled otherwise.
        addDisposable(
            RxTextView.textChanges(binding.password).subscribe { text ->
                if (text.isNullOrEmpty()) {
                    RxView.enabled(binding.btnLogin).accept(false)
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                } else {
                    RxView.enabled(binding.btnLogin).accept(true)
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                }
            }
        )


        // throttleFirst ignores further taps within one second of the first, so a double tap
        // cannot start two requests or close twice.
        RxView.clicks(binding.topBg.backlogo).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

        // Sends whatever is in the mobile field at tap time; unlike submit, this path does no
        // format check before the request.
        RxView.clicks(binding.getVerificationCode).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { getOpt(binding.mobile.text.toString()) }

        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { requestLoginByOpt() }
    }

    private fun getOpt(mobile: String) {
        // The signature is the MD5 of the mobile number followed by a fixed key string, computed
        // per request.
        val sign = MD5Utils.getMD5Str(mobile + "YOUR_SIGN_KEY")
        KRetrofitFactory.createService(Api::class.java)
            .getOptK(mobile, 6, sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>?>() {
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

                override fun onSuccess(result: BaseAppEntity<Any>?) {
                    result?.run {
                        // Shows the starting label at once (60s); the first handler tick one
                        // second later shows 59.
                        setCountDownNum(60)
                        startCountDown() //开启计时器
                    }
                }

                override fun onCodeError(result: BaseAppEntity<Any>?) {
                    toast(result?.message)
                }

                // A response carrying this code is routed to onExpireLogin instead of onCodeError.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    private fun requestLoginByOpt() {
        val mobile = binding.mobile.text.toString()
        // Both empty and badly formatted numbers get the same empty-mobile message, and no request
        // is sent.
        if (TextUtils.isEmpty(mobile) || !TextTools.isMobile(mobile)) {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.tips_empty_mobile))
            return
        }
        val opt = binding.password.text.toString()
        if (TextUtils.isEmpty(opt)) {
            ToastUtils.showToast(getApplicationContext(), R.string.tips_empty_opt)
            return
        }
        // The server receives the code under the key "kaptcha".
        val parmas: MutableMap<String, String> = HashMap()
        parmas["mobile"] = mobile
        parmas["kaptcha"] = opt

        KRetrofitFactory.createService(Api::class.java)
            .verifyOldphone(parmas)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>?>() {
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

                override fun onSuccess(bean: BaseAppEntity<Any>?) {
                   // toString on a nullable value never throws: if the response or its data is
                   // null, the text "null" is passed on as the id.
                   val id =  (bean?.data).toString()
                    // The flag tells the next screen that the flow is for the withdrawal password.
                    ARouter.getInstance().build("/functon/NewsetWithdrawalPasswordSecActivity")
                        .withString("id", id).withBoolean("withdrawalPassword", true)
                        .navigation()
                    // Closing here means back from the next screen skips this verification step.
                    finish()

                }

                override fun onCodeError(bean: BaseAppEntity<Any>?) {
                    bean?.run {
                        toast(message)
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    override fun onLoad() {
        super.onLoad()
        // Opens the keyboard on the mobile field once loading finishes.
        ImeUtil.showSoftKeyboard(binding.mobile)
    }


    /**
     * 开始计时
     */
    fun startCountDown() {
        // The button stays unclickable until resetGetOptText runs at the end of the countdown.
        binding.getVerificationCode.setClickable(false)
        myHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * 恢复发送验证码按钮状态
     */
    fun resetGetOptText() {
        binding.getVerificationCode.setText(R.string.get_opt)
        binding.getVerificationCode.setClickable(true)
    }

    /**
     * 设置发送验证码按钮文本
     */
    fun setCountDownNum(time: Int) {
        // Called with 60 on success and then once per tick with the remaining seconds.
        binding.getVerificationCode.setText("重新获取(" + time + "s)")
    }

    /**
     * 发送验证码的倒计时器
     */
    private class MyHandler(activity: Activity) : Handler() {
        /**
         * Held weakly so that queued delayed messages do not keep a finished activity alive.
         */
        var reference: WeakReference<Activity>?
        var count = 60
        override fun handleMessage(msg: Message) {
            // Messages are ignored once the activity has been collected or when what is not 0.
            val activity = reference?.get() as forgetWithdrawalPasswordActivity?
            if (activity != null && msg.what == 0) {
                // Worked count: 60 ticks step from 59 down to 0, and the next tick resets, so the
                // button is clickable again about 61 seconds after the request succeeds.
                if (count > 0) {
                    activity.setCountDownNum(--count)
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    // Restoring the count to 60 lets a later request start a full countdown on
                    // this same handler.
                    count = 60
                    activity.resetGetOptText()
                }
            }
        }

        init {
            // Set at construction, so the handler never holds a strong reference to the activity.
            reference = WeakReference(activity)
        }
    }

    companion object {
        private const val TAG = "ResetPasswordActivity"
    }



}
