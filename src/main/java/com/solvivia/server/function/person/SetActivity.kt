/*
 * Drives the settings screen: initControls wires each row to a throttled click that opens a
 * confirm dialog, a system page, another screen or a version check, and a switch that writes its
 * state to shared preferences. The cache size is read through CaCheUtil on load, and read again
 * after a clear that runs in an IO coroutine; the label text is posted back to the UI thread.
 * onResume refreshes the notification label so it reflects changes made in system settings.
 * Logging out stops push, resets login flags, signs out of chat, opens the login route and then
 * finishes the screen. The update check asks the server for one version record and compares it
 * with the installed version name.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.app.Dialog
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivitySetBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.ListAppVersion
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.dialog.UpdateVersionDialog
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.CaCheUtil
import com.solvivia.server.utils.MarketUtils
import com.solvivia.server.utils.SharedPreferencesUtils
import com.solvivia.server.utils.VersionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetActivity : BaseActivity() {

    /**
     * Inflated in setContent; every view access in the handlers below goes through it.
     */
    private lateinit var binding: ActivitySetBinding
    /**
     * Set to 1 when the fetched record requires a forced update, otherwise 0; the dialog itself
     * reads record.forceUpdate directly.
     */
    private var forceupdate = 0 //强制更新 0否 1是
    /**
     * Holds the record's content only when record.tips is true, otherwise empty, and is passed to
     * the update dialog as its text.
     */
    private var contentText = ""
    override fun setContent() {
        super.setContent()
        binding = ActivitySetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "设置"
    }

    override fun setHeader() {
        super.setHeader()

    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        // throttleFirst lets the first tap through and drops later taps within the same second, so
        // a quick double tap opens one dialog, not two.
        RxView.clicks(binding.btnout).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                BaseNoticeDialog.Builder(this@SetActivity)
                    .setContent("确定要退出登录吗?")
                    .setTitle_2("提示")
                    .setVer_2("确认")
                    .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            // Confirming logs out and finishes this screen; the cancel listener
                            // below is empty.
                            closeApp()
                        }
                    })
                    .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {

                        }
                    })
                    .create().show()
            }

        RxView.clicks(binding.clear).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                BaseNoticeDialog.Builder(this@SetActivity)
                    .setContent("确定要清除所有缓存吗?")
                    .setTitle_2("提示")
                    .setVer_2("确认")
                    .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            // Clearing runs on the IO dispatcher so disk work stays off the main
                            // thread; loadCash then measures the size again on that same IO
                            // thread.
                            GlobalScope.launch(Dispatchers.IO) {
                                CaCheUtil.getInstance(SolviviaApplication.instance())
                                    .clearAllCache();//清除本地缓存
                                loadCash()
                            }
                        }
                    })
                    .setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {

                        }
                    })
                    .create().show()
            }

        RxView.clicks(binding.user).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openPullNotice()
            }
        RxView.clicks(binding.about).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AboutUsActivity.jump(this)
            }

        RxView.clicks(binding.set).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                FeedBackActivity.jump(this)
            }
        RxView.clicks(binding.customer).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                upDateVersion()
            }

        // The switch starts from the stored flag, with "private" passed as both names, and shows
        // on when nothing has been stored yet.
        binding.scBtn.setChecked(
            SharedPreferencesUtils.getBoolean(
                SolviviaApplication.instance(),
                "private",
                "private",
                true
            )
        );

        // Both branches store the same value as isChecked, so the stored flag always mirrors the
        // switch.
        binding.scBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            // 处理按钮状态变化的逻辑
            if (!isChecked) {
                SharedPreferencesUtils.putBoolean(
                    SolviviaApplication.instance(),
                    "private",
                    "private",
                    false
                )
            } else {
                SharedPreferencesUtils.putBoolean(
                    SolviviaApplication.instance(),
                    "private",
                    "private",
                    true
                )
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        showCash()
    }

    fun loadCash() {
        // The size is measured on the calling thread, which is the IO coroutine when called after
        // a clear.
        val cacha = CaCheUtil.getInstance(this).totalCacheSize
        // View updates are posted to the main thread because this method is called from a
        // background coroutine.
        runOnUiThread {
            // Any size text beginning with "0" is replaced by the fixed label "0KB".
            if (cacha.startsWith("0")) {
                binding.tvClearDel.text = "0KB"
            } else {
                binding.tvClearDel.text = cacha
            }
            // The toast appears whatever size remains after the clear.
            toast("缓存已清除!")
        }
    }

    private fun showCash() {
        // Same display rule as loadCash but without the toast; called from onLoad when the screen
        // first shows.
        val cacha = CaCheUtil.getInstance(this).totalCacheSize
        runOnUiThread {
            if (cacha.startsWith("0")) {
                binding.tvClearDel.text = "0KB"
            } else {
                binding.tvClearDel.text = cacha
            }
        }
    }

    override fun onResume() {
        super.onResume()


        // Only 0 counts as off, and any other value shows as on. This runs on every resume, so
        // returning from the system settings page opened by openPullNotice refreshes the label.
        if (checkNotifaction() == 0) {
            binding.tvGotoAuthen.text = "未开启"
        } else
            binding.tvGotoAuthen.text = "已开启"


    }


    private fun checkNotifaction(): Int {
        return JPushInterface.isNotificationEnabled(SolviviaApplication.instance())
    }

    private fun openPullNotice() {
        JPushInterface.goToAppNotificationSettings(SolviviaApplication.instance());
    }

    fun closeApp() {
        // Push is stopped only if it is still running, so a second logout does not call stopPush
        // again.
        if (!JPushInterface.isPushStopped(SolviviaApplication.instance())) {
            JPushInterface.stopPush(SolviviaApplication.instance()); //极光推送 通道
        }
        LoginManager.getInstance().saveUserReal(false)
        SharedPreferencesUtils.putBoolean(SolviviaApplication.instance(), "Alias", "Alias", false)
        LoginManager.getInstance().doLogout(this, LocalBroadcastManager.getInstance(this))
        // The login route is opened before the home screen and this screen are finished, so the
        // task is not left without a screen.
        ARouter.getInstance().build("/functon/LoginActivity").navigation();
        AppManager.getInstance().finishActivity(MainHomeActivity::class.java);
        try {
            // Chat logout runs only when the chat SDK reports a logged-in state. Its callback
            // ignores the result, and any exception is swallowed, so finish() below still runs.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                TUIKit.logout(object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {}
                    override fun onError(module: String, code: Int, desc: String) {}
                })
            }
        } catch (e: java.lang.Exception) {
        }
        finish()
    }

    //app更新
    fun upDateVersion() {
        // Asks for one page holding one record; only the first record is ever examined.
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 1
        map["type"] = 2
        map["platform"] = 2
        requestApi.service.listAppVersion(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<ListAppVersion>>("") {
                override fun dealWithError(message: String?) {
                    toast(message)
                }

                // A token error sends the user to the login route instead of showing a message.
                override fun tokenWithError(message: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    if (result is CommonResponse<*>) {
                        val bean = result.data as ListAppVersion
                        val listRecord = bean.records;
                        // A null or empty record list gives the same "no update" toast as an older
                        // server version.
                        if (listRecord != null && listRecord.isNotEmpty()) {
                            val record = listRecord.get(0)
                            // The dot-separated components are compared one by one as numbers. For
                            // example, server "2.1.0" against installed "2.0.9": the second
                            // component 1 > 0, so the dialog is shown.
                            val versionCode = record.versionNo
                            val curCode = VersionUtils.getAppVersionName(this@SetActivity)
                            if (compareVersion(versionCode, curCode) > 0) {
                                // A forced update also stops the back key from closing the dialog
                                // (dismissOnBackPressed below), and touching outside never closes
                                // it, so the market link is the only way forward.
                                forceupdate = if (record.forceUpdate) 1 else 0
                                contentText =
                                    if (record.tips) record.content else ""

                                val popupView = XPopup.Builder(this@SetActivity)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .enableDrag(false) //如果不和输入法打交道，可以禁用，提升性能
                                    .dismissOnBackPressed(!record.forceUpdate)
                                    .isClickThrough(false) //点击透传
                                    .dismissOnTouchOutside(false) //是否开启触摸外部消失
                                    .asCustom(
                                        UpdateVersionDialog(this@SetActivity, {
                                            //跳转到应用市场下载
                                            MarketUtils.launchAppDetail(
                                                this@SetActivity,
                                                "com.solvivia.server",
                                                ""
                                            )

                                        }, record.forceUpdate, "V" + record.versionNo, contentText)
                                    )
                                popupView.show()
                            } else {
                                toast("暂无版本更新")
                            }
                        } else {
                            toast("暂无版本更新")
                        }
                    }
                }

                // Hook run when the request ends; it stops the loading indicator.
                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })
    }

    /**
     * Returns a positive number when a is newer than b, a negative number when it is older, and 0
     * when they are equal, comparing dot-separated parts from left to right.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            // Only leading digits count: "3b" reads as 3, while "beta", a missing part or digits
            // too long for a Long all read as 0.
            val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            // The first differing part decides: "2.10" against "2.9.1" stops at 10 vs 9 and
            // returns positive.
            if (x != y) return x.compareTo(y)
        }
        // All parts matched, counting missing ones as 0, so "1.0" and "1.0.0" compare equal.
        return 0
    }

    companion object {

        //跳转事件
        fun jump(mContext: Activity) {
            // Starts this screen from the given activity with no extras.
            val mIntent = Intent(mContext, SetActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

}
