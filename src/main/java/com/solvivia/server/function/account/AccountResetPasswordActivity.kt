/*
 * Lets the user change the account password. Three text fields (old, new, confirm) each feed an
 * observer that stores its text and turns the submit button on only when all three are non-empty.
 * A click on the button sends the stored values, plus the user id from LoginManager, through the
 * Retrofit API. On success it shows a toast and closes the screen. A response that carries the
 * expired-login code sends the user to the login route instead.
 */
package com.solvivia.server.function.account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityAccountPasswordBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ImeUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class AccountResetPasswordActivity : BaseActivity() {

    /**
     * Lateinit, so setContent must inflate it before setHeader, initControls or onLoad read it; an
     * earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAccountPasswordBinding
    /**
     * These three fields are set only by the text observers in initControls. They start empty, so
     * the button's enabled state is decided by the first text events.
     */
    private var oldPassword = ""
    private var newPassword =""
    private var confirmPassword = ""
    override fun setContent() {
        super.setContent()
        binding = ActivityAccountPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        binding.topBg.title.text = "修改账号密码"
        binding.topBg.title.visibility = View.VISIBLE
        binding.topBg.backlogo.setImageResource(R.drawable.ic_baseline_arrow_back_24_222222)
        binding.topBg.backlogo.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // throttleFirst lets one click through and then drops the rest for one second, so a fast
        // double tap on submit sends only one request.
        RxView.clicks(binding.topBg.backlogo).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() } //关闭当前页面
        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe { requestLoginByOpt() }

        // The field bound to binding.mobile supplies the old password. Each of the three observers
        // stores its own text and then checks all three cached values. For example, with old "a",
        // new "b" and confirm "", the button is off and gray; typing "c" in confirm turns it on
        // and orange.
        addDisposable(
            RxTextView.textChanges(binding.mobile).observeOn(AndroidSchedulers.mainThread())
                .map { obj -> obj.toString() }.subscribe { t: String ->
                    oldPassword = t
                    if (oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
                        binding.btnLogin.isEnabled = true
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                    } else {
                        binding.btnLogin.isEnabled = false
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                    }
                }
        )
        // The new and confirmed passwords are never compared here; both go into the request as
        // newPass and newPass2.
        addDisposable(
            RxTextView.textChanges(binding.password).observeOn(AndroidSchedulers.mainThread())
                .map { obj -> obj.toString() }.subscribe { t: String ->
                    newPassword = t
                    if (oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
                        binding.btnLogin.isEnabled = true
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                    } else {
                        binding.btnLogin.isEnabled = false
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                    }
                }
        )
        addDisposable(
            RxTextView.textChanges(binding.rePassword).observeOn(AndroidSchedulers.mainThread())
                .map { obj -> obj.toString() }.subscribe { t: String ->
                    confirmPassword = t
                    if (oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
                        binding.btnLogin.isEnabled = true
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_orange_btn)
                    } else {
                        binding.btnLogin.isEnabled = false
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_gray_btn)
                    }
                }
        )
    }

    companion object {
        private const val TAG = "ResetPasswordActivity"
        /**
         * Starts the screen with an intent that carries no extras; the user id is read later, from
         * LoginManager, when the form is submitted.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, AccountResetPasswordActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * 提交修改账号密码
     */
    private fun requestLoginByOpt() {
        // The keys userId, password, newPass and newPass2 are the names setAccountPass receives;
        // renaming one changes the request.
        val map = HashMap<String, String>()
        val mobile = LoginManager.getInstance().getUserId(this)
        map["userId"] = mobile
        map["password"] = oldPassword
        map["newPass"] = newPassword
        map["newPass2"] = confirmPassword

        // The call runs on the io scheduler, and its callbacks come back on the main thread, so
        // toast, finish and the loading view are touched from the UI thread.
        KRetrofitFactory.createService(Api::class.java).setAccountPass(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // The loading view shows as the request starts, and the hideLoading override below
                // removes it.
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
                // Called when the response carries the code returned by getExpireLoginCode; it
                // opens the login route and leaves this screen open.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("账号密码修改成功!")
                    finish()
                }

                // A null body gives no toast, so the user sees nothing.
                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    if (t != null) {
                        toast(t.message)
                    }
                }

                // The observer compares response codes with this value to decide when to call
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onLoad() {
        super.onLoad()
        // Opens the keyboard on the old-password field so the user can start typing at once.
        ImeUtil.showSoftKeyboard(binding.mobile)
    }
}
