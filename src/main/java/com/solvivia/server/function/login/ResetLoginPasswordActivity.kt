/*
 * Runs one SMS-code verification screen in three modes chosen by the "type" extra: forgot password
 * when it is absent, old-phone check when it is "修改手机号", and new-phone binding when it is
 * "修改手机号2". The mode is read in init and decides the header text, the field labels and which
 * request the submit button sends. The get-code button asks the server for a code and, on a "0"
 * response, starts a countdown that MyHandler advances once per second through startCountDown,
 * setCountDownNum and resetGetOptText. A successful old-phone check opens this same screen again
 * in new-phone mode and passes the response data on as the "id" extra, which the new-phone request
 * sends back as "uuid".
 */
package com.solvivia.server.function.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityResetLoginPasswordBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UserUpdateEvent
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.MD5Utils
import com.solvivia.server.utils.TextTools
import com.solvivia.server.utils.ToastUtils
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ResetLoginPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityResetLoginPasswordBinding
    /**
     * Holds the "id" extra; when that extra is missing, the call on a nullable value turns it into
     * the text "null" rather than an empty string.
     */
    private var uuid = ""
    /**
     * Latest text of the mobile field, kept so the password-field watcher can also check it.
     */
    private var s1: String = ""
    /**
     * Latest text of the code field, kept so the mobile-field watcher can also check it.
     */
    private var s2: String = ""

    companion object {
        private const val TAG = "ResetPasswordActivity"
        /**
         * Starts the screen with no extras, so titleTx stays empty and it opens in forgot-password
         * mode.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ResetLoginPasswordActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityResetLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Mode selector read from the "type" extra; empty means forgot password.
     */
    private var titleTx = ""
    private var myHandler = MyHandler(this)

    override fun init() {
        super.init()
        AppManager.getInstance().addActivity(this)
        myHandler = MyHandler(this)
        // Uses the "type" extra, or an empty string when it is missing, so later equality checks
        // never see null.
        titleTx = intent.extras?.getString("type") ?: ""
        uuid = intent.extras?.getString("id").toString()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        // Any non-empty type, including the new-phone mode, gets the change-phone title; only an
        // empty type gets the forgot-password title.
        if (!TextUtils.isEmpty(titleTx)) {
            binding.topBg.title.text = "修改手机号"
        } else {
            binding.topBg.title.text = "忘记密码"
        }
        binding.topBg.title.visibility = View.VISIBLE
        binding.topBg.backlogo.setImageResource(R.drawable.ic_baseline_arrow_back_24_222222)
        binding.topBg.backlogo.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending countdown ticks so no message reaches a destroyed screen.
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Prefills the stored mobile number; the new-phone branch below clears it again, because
        // there the user must type a different number.
        binding.mobile.setText(
            LoginManager.getInstance().getTheMobileNumber(applicationContext)
        )
        if ("修改手机号".equals(titleTx)) {
            binding.tvWelcome.text = getString(R.string._old_phone)
            binding.tvNotice.text = "您正在修改手机号，为了您的账户安全，请先验证旧手机号"
            binding.tvOldPhone.text="旧手机号"
            binding.tvOldPhone.setHint("请输入您的旧手机号码")
        } else if ("修改手机号2".equals(titleTx)) {
            binding.mobile.setText("")
            binding.tvWelcome.text = "验证新手机号 2"
            binding.tvNotice.text = "您正在修改手机号，请绑定您的新手机号"
            binding.btnLogin.text="确认修改"
            binding.tvOldPhone.text="新手机号"
            binding.tvOldPhone.setHint("请输入您的新手机号码")
        }
        // throttleFirst ignores further taps for one second after the first, here and on the two
        // buttons below.
        RxView.clicks(binding.topBg.backlogo).throttleFirst(1, TimeUnit.SECONDS).subscribe{
            finish()
        }
        // Each watcher stores its own field and then checks both, so typing in either field
        // re-evaluates the button: e.g. mobile "138…" with an empty code leaves it disabled and
        // gray, and the first code character enables it in orange.
        addDisposable(RxTextView.textChanges(binding.mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .map { charSequence ->
                charSequence.toString()
            }.subscribe {
                s1 = it
                if (s1.isNotEmpty() && !TextUtils.isEmpty(s2)) {
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                } else {
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                }
            })

        addDisposable(RxTextView.textChanges(binding.password)
            .observeOn(AndroidSchedulers.mainThread())
            .map { charSequence ->
                charSequence.toString()
            }.subscribe {
                s2 = it
                if (s1.isNotEmpty() && !TextUtils.isEmpty(s2)) {
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                } else {
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                }
            })

        // Requests a code only for a non-empty number that TextTools.isMobile accepts; anything
        // else shows the empty-mobile tip.
        RxView.clicks(binding.getVerificationCode)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{
                val moblie = binding.mobile.text.toString()
                if (!TextUtils.isEmpty(moblie) && TextTools.isMobile(moblie)) {
                    requestLoginByOpt(moblie)
                } else {
                    toast(getString(R.string.tips_empty_mobile))
                }
            }

        RxView.clicks(binding.btnLogin)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // In new-phone mode submit verifies and binds the new number; in the other two
                // modes it only verifies the entered number and code.
                if ("修改手机号2".equals(titleTx)) {
                    verifyAndModNewphone()
                } else {
                    requestLoginByOpt()
                }
            }
    }

    /**
     * 获取验证码
     */
    private fun requestLoginByOpt(moblie: String) {
        val mobile = moblie
        val kaptcha = "6"
        // Signs the request with an MD5 of the mobile number followed by a fixed suffix, computed
        // on the calling thread before the network call.
        val sign = MD5Utils.getMD5Str(mobile + "OTP_SIGN_KEY_PLACEHOLDER")
        KRetrofitFactory.createService(Api::class.java)
            .getOptK(mobile, Integer.valueOf(kaptcha), sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any?>?>() {
                override fun onStart() {
                    super.onStart()
                    // Shows the loading view when the request starts; the hideLoading override
                    // below stops it again.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Uses the non-null assertion, so a null exception here would throw instead of
                // showing a toast.
                public override fun onFailure(e: KRetrofitException?) {
                    ToastUtils.showToast(applicationContext, e!!.message)
                }

                public override fun onExpireLogin() {
                    // On an expired login, routes to the login screen and leaves this screen open.
                    ARouter
                        .getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                public override fun onSuccess(t: BaseAppEntity<Any?>?) {
                    t?.let {
                        // Only code "0" counts as sent; any other code in a successful response
                        // does nothing here.
                        if (TextUtils.equals("0", it.code)) {
                            toast(getString(R.string.send_success))
                            // Shows 60s at once; MyHandler then counts down from its own count
                            // field.
                            setCountDownNum(60)
                            startCountDown()
                        }
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<Any?>?) {
                    ToastUtils.showToast(
                        applicationContext,
                        t?.message
                    )
                }
                // Returns "2" as the expire-login code to ExBaseObserver, the same value in all
                // three requests.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * Checks the number first and the code second, stopping at the first failure with its own tip,
     * then sends both to the old-phone check.
     */
    private fun requestLoginByOpt() {
        val moblie = binding.mobile.text.toString()
        if (TextUtils.isEmpty(moblie) || !TextTools.isMobile(moblie)) {
            ToastUtils.showToast(
                applicationContext,
                getString(R.string.tips_empty_mobile)
            )
            return
        }
        var kaptcha = binding.password.text.toString()
        if (TextUtils.isEmpty(kaptcha)) {
            ToastUtils.showToast(
                applicationContext,
                R.string.tips_empty_opt
            )
            return
        }
        val map0 = HashMap<String, String>()
        map0["mobile"] = moblie
        map0["kaptcha"] = kaptcha
        KRetrofitFactory.createService(Api::class.java)
            .verifyOldphone(map0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any?>?>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                public override fun onFailure(e: KRetrofitException?) {
                    toast(e?.message)
                }

                public override fun onExpireLogin() {
                    ARouter
                        .getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                public override fun onSuccess(t: BaseAppEntity<Any?>?) {
                    if ("修改手机号" == titleTx) {
                        // The response data, turned into text, becomes the "id" of the new-phone
                        // screen; null data becomes the text "null".
                        val uuid = t?.data.toString()
                        ARouter
                            .getInstance()
                            .build("/functon/ResetLoginPasswordActivity")
                            .withString("type", "修改手机号2")
                            .withString("id", uuid)
                            .navigation()
                        // Closes the old-phone screen so that back from the new-phone screen does
                        // not return to it.
                        finish()

                    } else if ("修改手机号2" == titleTx) {
                        toast("手机号修改成功")
                        finish()
                    } else {
                        // Forgot-password mode opens the password reset route with the phone and
                        // response data, and keeps this screen open.
                        ARouter
                            .getInstance()
                            .build("/functon/ReSetPassowrdActivity")
                            .withString("phone", moblie)
                            .withString("id", t?.data.toString())
                            .navigation()
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<Any?>?) {
                   t?.let { toast(it.message) }
                }

                public override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * Validates like the old-phone check, then sends the new number, the uuid received from the
     * old-phone step, the code and the stored user id.
     */
    private fun verifyAndModNewphone() {
        val moblie = binding.mobile.text.toString()
        if (TextUtils.isEmpty(moblie) || !TextTools.isMobile(moblie)) {
           toast(getString(R.string.tips_empty_mobile))
            return
        }
        var kaptcha = binding.password.text.toString()
        if (TextUtils.isEmpty(kaptcha)) {
            toast(getString(R.string.tips_empty_opt))
            return
        }
        //userId、新手机号，uuid，验证码
        val map0 = HashMap<String, String>()
        map0["mobile"] = moblie
        // Must carry the value passed as "id" from the old-phone step; the screen never sets it in
        // new-phone mode.
        map0["uuid"] = uuid
        map0["kaptcha"] = kaptcha
        map0["userId"] = LoginManager.getInstance().getUserId(this@ResetLoginPasswordActivity)
        KRetrofitFactory.createService(Api::class.java)
            .verifyAndModNewphone(map0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any?>?>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                public override fun onFailure(e: KRetrofitException?) {
                    toast(e?.message)
                }

                public override fun onExpireLogin() {
                    ARouter
                        .getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                public override fun onSuccess(t: BaseAppEntity<Any?>?) {
                    if ("修改手机号" == titleTx) {
                        uuid = t?.data.toString()
                        ARouter
                            .getInstance()
                            .build("/functon/ResetLoginPasswordActivity")
                            .withString("type", "修改手机号2")
                            .navigation()
                        finish()

                    } else if ("修改手机号2" == titleTx) {
                        toast("新手机号设置成功")
                        // Posts UserUpdateEvent so EventBus subscribers can react to the changed
                        // number before this screen closes.
                        EventBus.getDefault().post(UserUpdateEvent())
                        finish()
                    } else {
                        ARouter
                            .getInstance()
                            .build("/functon/ReSetPassowrdActivity")
                            .withString("phone", moblie)
                            .withString("id", t?.data.toString())
                            .navigation()
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<Any?>?) {
                   t?.let { toast(it.message) }
                }

                public override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * 键盘覆盖问题
     */
    override fun onResume() {
        super.onResume()
        // Registers the keyboard helper with the submit button on every resume; onPause
        // unregisters it, so the two calls stay paired.
        PreventKeyboardBlockUtil
            .getInstance(this).setBtnView(binding.btnLogin).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this@ResetLoginPasswordActivity).unRegister()
    }

    override fun onLoad() {
        super.onLoad()
        // Opens the soft keyboard on the mobile field once the screen has loaded.
        ImeUtil.showSoftKeyboard(binding.mobile)
    }

    /**
     * Holds the activity only through a WeakReference, so a pending tick does not keep a finished
     * screen alive; ticks whose target is gone or is another activity are dropped.
     */
    private class MyHandler (activity: Activity) : Handler() {
        var reference: WeakReference<Activity>? = null
        /**
         * Seconds left; it starts at 60 and is set back to 60 only when a countdown ends.
         */
        var count = 60
        override fun handleMessage(msg: Message) {
            reference?.let {
                val activity = it.get()
                if (activity is ResetLoginPasswordActivity) {
                    if (msg.what == 0) {
                        // Trace: count 60 becomes 59 and shows "59s" one second after the start;
                        // the tick that takes it from 1 to 0 shows "0s", and the next tick finds
                        // 0, resets it and restores the button, so a full run takes about 61
                        // seconds.
                        if (count > 0) {
                            count--
                            activity.setCountDownNum(count)
                            sendEmptyMessageDelayed(0, 1000)
                        } else {
                            count = 60
                            activity.resetGetOptText()
                        }
                    }
                }
            }
        }

        init {
            reference = WeakReference(activity)
        }
    }

    fun startCountDown() {
        // Makes the get-code button unclickable until resetGetOptText runs at the end of the
        // countdown.
        binding.getVerificationCode.isClickable = false
        // The first tick comes after one second, so the 60s set before this call stays visible for
        // that second.
        myHandler.sendEmptyMessageDelayed(0, 1000)
    }

    fun resetGetOptText() {
        binding.getVerificationCode.setText(R.string.get_opt)
        binding.getVerificationCode.isClickable = true
    }

    fun setCountDownNum(count: Int) {
        // Shows the remaining seconds on the get-code button, e.g. count 42 gives "重新获取(42s)".
        binding.getVerificationCode.text = "重新获取(${count}s)"
    }
}
