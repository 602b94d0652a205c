/*
 * Binds a WeChat-authorized user to a mobile number. The caller passes a WXUserInfo under the
 * "wxUser" extra, and the screen shows its avatar and nickname. The user can request a one-time
 * code for the entered phone, which starts a Handler-driven 60-second countdown, and then
 * registers with phone, code and WeChat identity. A successful registration stores the login
 * through LoginManager, asks for an IM UserSig and logs into TUIKit, binds the push alias, then
 * opens MainHomeActivity and finishes. initControls reads wxUser, so init must have run first.
 */
package com.solvivia.server.function.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityWxCodeLoginBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.LoginData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.GetOptResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.utils.MD5Utils
import com.solvivia.server.utils.TextTools
import com.solvivia.server.utils.ToastUtils
import com.solvivia.server.wxapi.WXUserInfo
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WxCodeLoginActivity : BaseActivity() {
    /**
     * Message what-value shared by startCountDown and MyHandler to mark countdown ticks; it stays
     * 0 because nothing reassigns it.
     */
    private var MSG_TYPE = 0

    /**
     * Created in init; callers use ?. so a countdown request before init does nothing instead of
     * crashing.
     */
    private var myHandler: MyHandler? = null

    private lateinit var binding: ActivityWxCodeLoginBinding

    private lateinit var wxUser: WXUserInfo

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager

    override fun setContent() {
        super.setContent()
        binding = ActivityWxCodeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        myHandler = MyHandler(this)
        // The cast throws if the extra is missing or of another type; jump is the entry point that
        // stores it under this key.
        wxUser = intent.getSerializableExtra("wxUser") as WXUserInfo
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Keeps the soft keyboard hidden when the screen first appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = ""
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the keyboard-avoidance helper is
        // active only while this screen is in the foreground.
        val preventKeyUtil = PreventKeyboardBlockUtil.getInstance(this)
        preventKeyUtil.setBtnView(binding.btnLogin).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun initControls() {
        super.initControls()
        Glide.with(this)
            .load(wxUser.headimgurl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.icon)

        binding.tvNickName.text = wxUser.nickname

        // throttleFirst passes the first tap and drops further taps within one second, so a double
        // tap sends only one request.
        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            btnLogin()
        }
        RxView.clicks(binding.getVerificationCode).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestGetOpt()
        }
    }

    override fun onLoad() {
        super.onLoad()
    }

    private fun startCountDown() {
        // The button is disabled before the first tick is queued, so no second code request can
        // start during the countdown; the first tick fires one second later.
        binding.getVerificationCode.isClickable = false
        myHandler?.sendEmptyMessageDelayed(MSG_TYPE, 1000)
    }

    private fun resetGetOptText() {
        // Reached from MyHandler once the count has run out, restoring the label and re-enabling
        // requests.
        binding.getVerificationCode.setText(R.string.get_opt)
        binding.getVerificationCode.isClickable = true
    }

    private fun setCountDownNum(countDowNum: Int) {
        binding.getVerificationCode.text = "重新获取(" + countDowNum + "s)"
    }

    /**
     * Checks phone format, then a non-empty code, before any network call; each failure shows a
     * toast and returns.
     */
    private fun btnLogin() {
        val phoneNum = binding.mobile.text.toString()
        if (TextUtils.isEmpty(phoneNum) || !TextTools.isMobile(phoneNum)) {
            toast(resources.getString(R.string.tips_empty_mobile))
            return
        }

        val opt = binding.password.text.toString()
        if (TextUtils.isEmpty(opt)) {
            toast(resources.getString(R.string.tips_empty_opt))
            return
        }

        // Phone and code come from the form, while img, name and openId come from the WeChat
        // profile; userType is always sent as "2".
        val params: MutableMap<String, Any> = HashMap()
        params["mobile"] = phoneNum
        params["img"] = wxUser.headimgurl
        params["kaptcha"] = opt
        params["name"] = wxUser.nickname
        params["openId"] = wxUser.openid
        params["userType"] = "2"
        // The request runs on the io scheduler and results are observed on the main thread because
        // the callbacks touch views and start activities.
        KRetrofitFactory.createService(Api::class.java)
            .registerWx(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@WxCodeLoginActivity.applicationContext, e.message)
                }

                // A response code of "2" is treated as an expired login and routed to
                // onExpireLogin, which opens the login screen.
                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(base: BaseAppEntity<LoginData>?) {
                    toast(getString(R.string.login_success))
                    // Order matters: loginSuccess and saveUserId store the user id that
                    // requestGetUserSig and registerPush read back through getUserId, and
                    // loginSuccess() comes last because it finishes this activity.
                    LoginManager.getInstance().loginSuccess(this@WxCodeLoginActivity, base?.data, mLocalBroadcastManager)
                    LoginManager.getInstance().saveUserId(base?.data?.user?.id.toString())
                    requestGetUserSig()
                    registerPush()
                    loginSuccess()
                }

                override fun onCodeError(base: BaseAppEntity<LoginData>?) {
                    toast(base?.message)
                }
            })

    }

    /**
     * 获取腾讯云IM UserSig
     */
    private fun requestGetUserSig() {
        // Skips the request when the IM SDK already reports a logged-in status.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }

        val userId = LoginManager.getInstance().getUserId(this)
        // Without a stored user id there is nothing to sign for, so no request is made.
        if (TextUtils.isEmpty(userId)) {
            return
        }

        // On success the response data is the UserSig handed to TuiKitLogin; a token error opens
        // the login screen, and stopLoadingInEnd also ends the loading view.
        requestApi!!.service.getUserSig(userId).enqueue(object : BaseRequestCallBack<GetOptResponse>("") {
            override fun dealWithSuccess(obj: Any?) {
                if (obj is GetOptResponse) {
                    val userSig = obj.data
                    TuiKitLogin(userSig)
                }
            }

            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun tokenWithError(message: String) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    /**
     * IM登录
     */
    private fun TuiKitLogin(userSig: String) {
        // 登录IM
        val userId = LoginManager.getInstance().getUserId(this)
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // Logs into TUIKit with the same stored user id that the UserSig was requested for.
        TUIKit.login(userId, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
            }

            override fun onError(module: String, code: Int, desc: String) {
            }
        })
    }

    /**
     * Keeps the activity only through a WeakReference, so a pending delayed message does not hold
     * a closed screen; count lives here so it persists between ticks.
     */
    private class MyHandler(activity: Activity) : Handler() {
        var reference: WeakReference<Activity>? = null
        var count = 60
        override fun handleMessage(msg: Message) {
            if (reference == null) {
                return
            }
            val activity: WxCodeLoginActivity? = reference?.get() as WxCodeLoginActivity?
            if (activity == null) {
                return
            }
            if (msg.what == activity.MSG_TYPE) {
                // Trace: after a send the label reads 60s; tick 1 lowers count to 59, and so on
                // until tick 60 lowers it to 0 and shows 0s. On tick 61 count is 0, so it resets
                // to 60 and the button comes back, about 61 seconds after sending.
                if (count > 0) {
                    count--
                    activity.setCountDownNum(count)
                    sendEmptyMessageDelayed(activity.MSG_TYPE, 1000)
                } else {
                    count = 60
                    activity.resetGetOptText()
                }
            }
        }

        init {
            reference = WeakReference(activity)
        }
    }

    private fun requestGetOpt() {
        //获取手机号，判断有效性
        val phone = binding.mobile.text.toString()
        if (TextUtils.isEmpty(phone) || !TextTools.isMobile(phone)) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }


        // 请求签名：手机号加盐后取MD5
        val sign = MD5Utils.getMD5Str(phone + "YOUR_OPT_SIGN_SALT")
        requestApi!!.service.getOpt(phone, 4, sign)
            .enqueue(object : Callback<GetOptResponse> {
                override fun onResponse(
                    call: Call<GetOptResponse>,
                    response: Response<GetOptResponse>
                ) {
                    // A missing body, such as on a non-2xx response, returns silently with no
                    // toast and no countdown.
                    val obj = response.body() ?: return
                    // Code "0" means the code was sent: the label is set to 60s at once and the
                    // countdown begins.
                    if (TextUtils.equals("0", obj.code)) {
                        toast(resources.getString(R.string.send_success))
                        setCountDownNum(60)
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

    /**
     * 注册推送，并绑定别名
     */
    private fun registerPush() {
        // 注册推送
        if (JPushInterface.isPushStopped(SolviviaApplication.instance())) {
            // Push is resumed if it was stopped, before the alias is set.
            JPushInterface.resumePush(SolviviaApplication.instance())
        }
        // The alias is the stored user id, with 0 as the sequence argument.
        JPushInterface.setAlias(
            SolviviaApplication.instance(),
            0,
            LoginManager.getInstance().getUserId(SolviviaApplication.instance())
        )
    }

    override fun doRecyle() {
        super.doRecyle()
        // Removes pending countdown ticks so the handler stops calling into this activity, then
        // clears held disposables.
        myHandler?.removeCallbacksAndMessages(null)
        clearDisposable()
    }

    private fun loginSuccess() {
        // Reports RESULT_OK to a caller that started this screen for a result, opens the home
        // screen, then finishes this one.
        setResult(RESULT_OK)
        startActivity(Intent(this, MainHomeActivity::class.java))
        finish()
    }

    companion object {
        private const val TAG = "PersionSetActivity"
        /**
         * Stores the WeChat profile under "wxUser", the key init reads back.
         */
        fun jump(mContext: Activity, wxUser: WXUserInfo) {
            val intent = Intent(mContext, WxCodeLoginActivity::class.java)
            intent.putExtra("wxUser", wxUser)
            mContext.startActivity(intent)
        }
    }
}
