/*
 * Shows the account and security screen: WeChat binding state, mobile number and whether a
 * withdrawal password exists, with throttled entries to change each of them, unbind WeChat or
 * request account cancellation. The base-class hooks share one lateinit view binding, so
 * setContent must inflate it before any other member touches binding. openId is the shared WeChat
 * state: the launch extra, bind events and the unbind request set it together with the tvBind
 * label. The withdrawal password flag comes from onLoad and is reloaded on SetExrectEvent. A
 * confirmed cancellation ends in closeApp, which tears down push, IM and login state before
 * returning to login.
 */
package com.solvivia.server.function.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityAccountBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.manager.WechatManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.SetExrectEvent
import com.solvivia.server.rxbus.Event.WxBindEvent
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.SharedPreferencesUtils
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//账号与安全页面
class AccountActivity : BaseActivity() {
    /**
     * Non-empty means bound. It decides both the tvBind label and which branch a thirdAccount
     * click takes.
     */
    private var openId: String?=""
    /**
     * Filled from the hasExtractPass result and passed as the withdrawalPassword extra when the
     * withdrawal password screen opens.
     */
    private var withdrawalPassword: Boolean = false
    private lateinit var binding: ActivityAccountBinding

    companion object {
        private val TAG = AccountActivity::class.java.simpleName

        /**
         * 跳页
         */
        fun jump(mContext: Activity, openID:String?) {
            val intent = Intent(mContext, AccountActivity::class.java)
            // init reads this back under the same "id" key. A null openID leaves openId null,
            // which TextUtils.isEmpty treats as unbound.
            intent.putExtra("id",openID)

            mContext.startActivity(intent)
        }
    }



    override fun setContent() {
        super.setContent()
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        openId = intent.getStringExtra("id")
        // Paired with the unregister in onDestroy. Without it neither onMessageEvent handler would
        // receive events.
        EventBus.getDefault().register(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        binding.title.setText("账号与安全")
    }


    override fun setHeader() {
        super.setHeader()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun setListener() {
        super.setListener()

        // This label is set once here from the launch extra. Later changes come only from the bind
        // event and the unbind success.
        if(!TextUtils.isEmpty(openId)){
            binding.tvBind.setText("已绑定")
        }else{
            binding.tvBind.setText("未绑定")
        }


        //提现密码
        RxView.clicks(binding.withdrawal).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/functon/NewsetWithdrawalPasswordActivity")
                .withBoolean(
                    "withdrawalPassword",
                    withdrawalPassword
                )
                .navigation()
        }
        //绑定微信
        RxView.clicks(binding.thirdAccount).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A non-empty openId means already bound, so the click offers unbinding behind a
            // confirm dialog. Otherwise it starts WeChat authorization through WechatManager.
            if(!TextUtils.isEmpty(openId)){
                //解绑
                BaseNoticeDialog
                    .Builder(this)
                    .setContent("确定解绑微信账号吗?")
                    .setTitle_2("提示")
                    .setVer_2("确定")
                    .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog?) {
                            btnWxunbind()
                        }
                    })
                    .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog?) {

                        }
                    })
                    .create()
                    .show()
            }else{
                WechatManager.getInstance().getWXAuth(this)

            }
        }
        //账号修改密码
        RxView.clicks(binding.accountPassword).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AccountResetPasswordActivity.jump(this)
        }
        //手机修改
        RxView.clicks(binding.phontoNum).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ARouter.getInstance().build("/functon/ResetLoginPasswordActivity")
                .withString("type", "修改手机号").navigation()
        }
        //注销账号
        RxView.clicks(binding.cancellationUser).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BaseNoticeDialog
                .Builder(this)
                .setContent("申请注销账号大约需要15个工作日，确定要注销账号吗?")
                .setTitle_2("提示")
                .setVer_2("确定")
                .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                    override fun onClick(dialog: Dialog?) {
                        cancellationUser()
                    }
                })
                .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                    override fun onClick(dialog: Dialog?) {

                    }
                })
                .create()
                .show()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wxBindEvent: WxBindEvent) {
        //绑定微信成功
        toast("绑定微信成功")
        binding.tvBind.setText("已绑定")
        // Any non-empty value marks the account bound, so the next thirdAccount click shows the
        // unbind dialog instead of starting authorization.
        openId="11"
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(setExrectEvent: SetExrectEvent) {
        // Re-runs the hasExtractPass query so the withdrawal password label and dot match the
        // current server state.
        onLoad()
    }

    //微信解绑接口
    internal fun btnWxunbind() {
        showLoading()
        val params = HashMap<String, String>()
        // Sending an empty openid for the current user id in the editUser request is how the
        // binding is cleared.
        params["id"] = LoginManager.getInstance().getUserId(this@AccountActivity)
        params["openid"] = ""
        requestApi.getService().editUser(params).enqueue(object : BaseRequestCallBack<BaseResponse>("") {
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                toast("解除绑定成功")
                binding.tvBind.setText("未绑定")
                // Reset to empty so the next thirdAccount click starts authorization again.
                openId=""
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                // Hides the loading indicator that was shown before the request was enqueued.
                stopLoading()
            }

        })
    }


    override fun findControls() {
        super.findControls()
        //页面展示进度条
        initLoading()
    }

    /**
     * 第二步：数据初始化
     */
    override fun initControls() {
        super.initControls()
        //手机号
        binding.tvPhotoNum.setText(
            LoginManager.getInstance().getTheMobileNumber(
                SolviviaApplication.instance()
            )
        )
    }

    override fun onLoad() {
        super.onLoad()
        // The query runs on the io scheduler and results are delivered on the main thread, where
        // the callbacks below update views.
        KRetrofitFactory.createService(Api::class.java).hasExtractPass(
            LoginManager.getInstance().getUserId(SolviviaApplication.instance())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext,e.message)
                }

                override fun onExpireLogin() {
                    //token过期
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(baseData: BaseAppEntity<Any>?) {
                    // A null response leaves the labels and the flag as they were.
                    if (baseData != null) {
                        // Only a Boolean true counts as set. false, null or any other value takes
                        // the not-set branch, which shows tvPoint.
                        if (baseData.data == true) {
                            binding.tvWithdrawalPassword.setText("修改")
                            binding.tvPoint.setVisibility(View.GONE)
                            withdrawalPassword = true
                        } else {
                            binding.tvWithdrawalPassword.setText("未设置")
                            binding.tvPoint.setVisibility(View.VISIBLE)
                            withdrawalPassword = false
                        }
                    }
                }

                override fun onCodeError(result: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(applicationContext,result?.message)
                }

                // Supplies "2" as the code that the base observer is to treat as an expired login.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so EventBus holds no reference to this finished activity.
        EventBus.getDefault().unregister(this)
    }
    internal fun cancellationUser(){
        showLoading()
        // This method is reached only from the confirm button of the cancellation dialog.
        requestApi.service.cancellationUser().enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                toast("申请注销成功")
                // Local sign-out happens only after the server accepts the cancellation request;
                // an error only shows a toast.
                closeApp()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }
    fun closeApp() {
        // Push is stopped only if it is still running.
        if (!JPushInterface.isPushStopped(
                SolviviaApplication.instance()
            )
        ) {
            JPushInterface.stopPush(SolviviaApplication.instance())
        }
        // Resets the saved user-real flag and the Alias preference to false so neither carries
        // over to the next login.
        LoginManager.getInstance().saveUserReal(false)
        SharedPreferencesUtils.putBoolean(
            SolviviaApplication.instance(),
            "Alias", "Alias", false
        )
        // Closes the home screen so it is not left in the back stack under the login page.
        AppManager.getInstance().finishActivity(MainHomeActivity::class.java)
        //注销IM登录
        //判断im登录情况如果是登录的就注销
        try {
            // IM logout is attempted only while logged in. Any exception is caught so the
            // remaining teardown still runs.
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                TUIKit.logout(object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {}
                    override fun onError(module: String, code: Int, desc: String) {}
                })
            }
        } catch (e: Exception) {
        }
        // Login state is cleared before the login page is opened. finish then removes this screen,
        // so Back does not return to it.
        LoginManager.getInstance().doLogout(this, LocalBroadcastManager.getInstance(this))
        ARouter.getInstance().build("/functon/LoginActivity").navigation()
        finish()



    }
}
