/*
 * Login screen that uses a phone number and an SMS code. The code button checks the phone, asks
 * the server to send a code along with an MD5 sign, and starts a 60-second countdown that blocks
 * new requests. The login button checks the phone, the code and the agreement box, then sends the
 * login map. On success it stores the login through LoginManager, starts IM sign-in in the
 * background, sets the push alias to the user id, opens the home screen and finishes. Other
 * buttons lead to password login, password reset, WeChat authorization and the agreement pages.
 */
package com.solvivia.server.function.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.api.JPushInterface

import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityLoginBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.manager.WechatManager
import com.solvivia.server.http.bean.LoginData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.GetOptResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.http.retrofit.SolviviaClient
import com.solvivia.server.utils.MD5Utils
import com.solvivia.server.utils.TextTools
import com.solvivia.server.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 验证码登录: phone + SMS code, with entries to password login, forgotten password and WeChat.
 * Every expired-login answer of the app lands here (route /functon/LoginActivity).
 */
class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Kept so doRecyle can cancel a running countdown; null until a code has been sent
     * successfully.
     */
    private var countDown: CountDownTimer? = null

    override fun setContent() {
        super.setContent()
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = ""
    }

    override fun findControls() {
        super.findControls()
        // Sets up the indicator that showLoading and stopLoading drive during requestLogin.
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Fills in the phone field with the number LoginManager kept from an earlier login.
        binding.mobile.setText(LoginManager.getInstance().getTheMobileNumber(this))
        // throttleFirst drops further clicks within one second of a handled one, so a double tap
        // sends only one request. Each subscription is added so clearDisposable ends it together
        // with the screen.
        addDisposable(RxView.clicks(binding.getVerificationCode).throttleFirst(1, TimeUnit.SECONDS).subscribe { requestGetOpt() })
        addDisposable(RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe { requestLogin() })
        addDisposable(RxView.clicks(binding.passwordLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe { PassWordLoginActivity.jump(this) })
        addDisposable(RxView.clicks(binding.forgetPassword).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ResetLoginPasswordActivity::class.java))
        })
        addDisposable(RxView.clicks(binding.wxLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // WeChat authorization also requires the agreement box to be ticked.
            if (checkRead()) WechatManager.getInstance().getWXAuth(this)
        })
        binding.tvSpan1.setOnClickListener { WebViewActivity.JumpToWeb(this, "http://203.0.113.10/resource/app_agreement_repair.html") }
        binding.tvSpan2.setOnClickListener { WebViewActivity.JumpToWeb(this, "http://203.0.113.10/resource/app_privacy_repair.html") }
    }

    override fun doRecyle() {
        super.doRecyle()
        countDown?.cancel()
        clearDisposable()
    }

    private fun checkRead(): Boolean {
        // Shows the agreement toast when the box is unticked and returns the box state, so callers
        // only have to stop on false.
        if (!binding.cbRead.isChecked) {
            toast("请先阅读并同意《用户协议》和《隐私政策》")
        }
        return binding.cbRead.isChecked
    }

    private fun requestGetOpt() {
        val phone = binding.mobile.text.toString()
        // An empty number fails the first test before TextTools.isMobile sees it; both cases show
        // the same tip.
        if (TextUtils.isEmpty(phone) || !TextTools.isMobile(phone)) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }
        // The sign is the MD5 of the phone joined with a fixed salt string. It is sent together
        // with the phone and a type of 1.
        val sign = MD5Utils.getMD5Str(phone + "YOUR_OPT_SIGN_SALT")
        // This call uses a plain Retrofit callback rather than ExBaseObserver, so the code is
        // checked here, and only "0" counts as sent.
        requestApi.service.getOpt(phone, 1, sign).enqueue(object : Callback<GetOptResponse> {
            override fun onResponse(call: Call<GetOptResponse>, response: Response<GetOptResponse>) {
                // A response without a body, as Retrofit gives for a non-2xx status, ends with no
                // message.
                val obj = response.body() ?: return
                if (TextUtils.equals("0", obj.code)) {
                    toast(getString(R.string.send_success))
                    startCountDown()
                } else {
                    toast(obj.message)
                }
            }

            override fun onFailure(call: Call<GetOptResponse>, t: Throwable) {
                toast(t.message)
            }
        })
    }

    private fun startCountDown() {
        // During the countdown, clicks are blocked through isClickable, on top of the one-second
        // throttle.
        binding.getVerificationCode.isClickable = false
        // Runs 60_000 ms in 1000 ms steps. The label uses integer division, so for example 59_998
        // ms left shows 59s.
        countDown = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getVerificationCode.text = "重新获取(" + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                // At the end, the label and clickability are restored so a new code can be
                // requested.
                binding.getVerificationCode.setText(R.string.get_opt)
                binding.getVerificationCode.isClickable = true
            }
        }.start()
    }

    private fun requestLogin() {
        val phone = binding.mobile.text.toString()
        if (TextUtils.isEmpty(phone) || !TextTools.isMobile(phone)) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }
        // On this screen the password field holds the SMS code.
        val opt = binding.password.text.toString()
        if (TextUtils.isEmpty(opt)) {
            toast(getString(R.string.tips_empty_opt))
            return
        }
        // The agreement is checked last, only after both fields pass.
        if (!checkRead()) return
        val map = HashMap<String, String>()
        // Fixed loginType and userType values go with the phone as accountId and the SMS code as
        // kaptcha.
        map["loginType"] = "2"
        map["accountId"] = phone
        map["kaptcha"] = opt
        map["userType"] = "2"
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // overrides below can touch views and show toasts.
        KRetrofitFactory.createService(Api::class.java)
            .login(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginData>>() {
                override fun onStart() {
                    super.onStart()
                    // onStart runs at subscription, before the request goes out, so the indicator
                    // covers the whole call. The base observer calls hideLoading both on
                    // completion and on error.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(base: BaseAppEntity<LoginData>) {
                    toast(getString(R.string.login_success))
                    // The order matters here. The login data and user id are stored first, because
                    // requestGetUserSig reads that id back from LoginManager and registerPush uses
                    // it as the alias.
                    LoginManager.getInstance().loginSuccess(this@LoginActivity, base.data, mLocalBroadcastManager)
                    LoginManager.getInstance().saveUserId(base.data.user.id.toString())
                    requestGetUserSig()
                    registerPush()
                    startActivity(Intent(this@LoginActivity, MainHomeActivity::class.java))
                    finish()
                }

                override fun onCodeError(base: BaseAppEntity<LoginData>) {
                    toast(base.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // A response whose code is "2" is routed to onExpireLogin, which is empty here, so
                // it shows no toast.
                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                }
            })
    }

    /**
     * 获取腾讯IM签名并登录IM
     */
    private fun requestGetUserSig() {
        // Skips when the IM SDK already reports a logged-in state.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }
        val userId = LoginManager.getInstance().getUserId(SolviviaApplication.instance())
        // Without a stored user id there is nothing to sign in with, so no request is made.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // not through requestApi: this screen finishes at once, which would cancel the request
        SolviviaClient.getInstance().retrofit.create(Api::class.java).getUserSig(userId).enqueue(object : BaseRequestCallBack<GetOptResponse>("LoginActivity") {
            override fun dealWithSuccess(obj: Any?) {
                if (obj is GetOptResponse) {
                    // The response's data is passed to the IM login as the user signature; the
                    // login's success and error callbacks do nothing.
                    TUIKit.login(userId, obj.data, object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                        }

                        override fun onError(module: String?, code: Int, desc: String?) {
                        }
                    })
                }
            }

            override fun dealWithError(message: String?) {
            }

            override fun tokenWithError(message: String?) {
            }
        })
    }

    /**
     * 注册推送，并绑定别名
     */
    private fun registerPush() {
        // Push is resumed first if it is stopped, so the alias applies to an active push service.
        if (JPushInterface.isPushStopped(SolviviaApplication.instance())) {
            JPushInterface.resumePush(SolviviaApplication.instance())
        }
        // The alias is the stored user id, so pushes can be addressed to this user.
        JPushInterface.setAlias(SolviviaApplication.instance(), 0,
            LoginManager.getInstance().getUserId(SolviviaApplication.instance()))
    }
}
