/*
 * Shows the details of a real-name verification that was not approved and lets the user restart it
 * or ask for help. When the screen loads, it fetches the logged-in user's record on a background
 * thread. On the main thread it then fills in the name, ID number, phone, province, certificate
 * image and rejection reason. One button sends the user back into the qualification flow and
 * closes the earlier screens of that flow. The bottom area opens a floating top banner whose
 * dialog asks for microphone permission, then routes to scanning if granted or to a support chat
 * if denied. Every step reads the shared view binding, so it must be created before any of them
 * touches a view.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityFailReviewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.http.bean.LoginData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.dialog.RecordPermissionDialog
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 实名认证
 */
class PersionRealFailActivity : BaseActivity() {
    /**
     * Created in setContent; because it is lateinit, reading it before that throws.
     */
    private lateinit var binding: ActivityFailReviewBinding
    private val uploadImageToken: String? = null

    override fun setContent() {
        super.setContent()
        binding = ActivityFailReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "实名认证"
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
        // throttleFirst keeps only the first click in each one-second window, so a double tap does
        // not open the next screen twice.
        RxView.clicks(binding.btnreal).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                QualificationActivity.jump(this)
                // The qualification screen is started first, then AppManager is asked to close
                // activities of the listed classes, and finish() closes this one, so going back
                // does not return to this screen.
                AppManager.getInstance().finishActivity(RealPersionActivity::class.java)
                AppManager.getInstance().finishActivity(RealPersionNextActivity::class.java)
                AppManager.getInstance().finishActivity(QualificationActivity::class.java)
                finish()
            }

        RxView.clicks(binding.ccBottom).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showRecordPermission()
            }
    }

    override fun onLoad() {
        super.onLoad()
        // Each call of onLoad sends a new detail request, so the views are refreshed from the
        // server every time.
        requestUserDetail()
    }

    companion object {
        private const val TAG = "WalletActivity"

        /**
         * No extras are passed, because this screen looks up the user through LoginManager itself.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, PersionRealFailActivity::class.java))
        }
    }

    fun showRecordPermission() {
        // The float is shown only over the current activity, at full width and docked at the top.
        // The popup dialog is built inside the layout callback, so a new dialog is created each
        // time the float is shown, and isDestroyOnDismiss drops it when closed.
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_micphone_dialog) {
                XPopup.Builder(this@PersionRealFailActivity)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        RecordPermissionDialog(this,
                            object : RecordPermissionDialog.ClickListenerInterface {
                                override fun clickTab() {
                                    // Runtime request for RECORD_AUDIO; both outcomes dismiss the
                                    // float before navigating anywhere.
                                    XXPermissions.with(this@PersionRealFailActivity)
                                        .permission("android.permission.RECORD_AUDIO")
                                        .request(object : OnPermissionCallback {
                                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                                EasyFloat.dismiss()
                                                ScanCodeActivity.jump(this@PersionRealFailActivity)

                                            }

                                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                                EasyFloat.dismiss()
                                                // On denial, a chat opens with the fixed type, id
                                                // and name set below. It is started from the
                                                // application context, so Android requires
                                                // FLAG_ACTIVITY_NEW_TASK.
                                                val chatInfo = ChatInfo()
                                                chatInfo.type = 1
                                                chatInfo.id = "103"
                                                chatInfo.chatName = "示例客服"
                                                val intent = Intent(
                                                    SolviviaApplication.instance(),
                                                    ChatActivity::class.java
                                                )
                                                intent.putExtra("chatInfo", chatInfo)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                SolviviaApplication.instance().startActivity(intent)
                                            }
                                        })
                                }
                                override fun clickCancel() {
                                    // Cancel only removes the float and opens nothing.
                                    EasyFloat.dismiss()
                                }
                            })).show()
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback {
                // Any touch event on the float dismisses it, so the banner closes as soon as it is
                // touched or dragged.
                touchEvent { view, event ->
                    EasyFloat.dismiss()
                }
            }
            .show()
    }

    //获取用户详情
    private fun requestUserDetail() {
        // Builds the API service and requests the detail using the stored user's id as a string.
        // The call runs on an io thread and results arrive on the main thread, so onSuccess can
        // set views directly.
        KRetrofitFactory.createService<Api>(Api::class.java)
            .getUserDetailObs(LoginManager.getInstance().getUserInfo(this).id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginData.User>>() {
                override fun onStart() {
                    super.onStart()
                    // Shows the loading indicator when the subscription starts; hideLoading is
                    // overridden below to stop it.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // A failure only shows a toast, and the views keep their layout defaults.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@PersionRealFailActivity, e.message)
                }

                override fun onExpireLogin() {
                    // An expired session opens the login route through ARouter; this activity is
                    // not finished here.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<LoginData.User>?) {
                    // The cast to a non-null User means a null response or null data throws here
                    // rather than leaving the views empty.
                    val user = t?.data as LoginData.User
                    //姓名
                    binding.tvName1.text = user.application.linkMan
                    //身份证
                    binding.tvIdcard1.text = user.application.idCard
                    //电话
                    binding.tvTel1.text = user.application.phone
                    //地址
                    binding.tvAddress2.text = user.application.provinceName
                    //资格证
                    val build: RequestBuilder<Drawable> = Glide.with(this@PersionRealFailActivity).load(user.application.electricianFileUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                    // The same placeholder drawable is shown while the image loads and if the load
                    // fails.
                    build.into(binding.ivPhoto)
                    //原因
                    if (!TextUtils.isEmpty(user.application.reason)) {
                        // Set only when the reason is non-empty, so a blank reason leaves the
                        // layout's default text in place.
                        binding.tvReasionDetil.text = user.application.reason.toString()
                    }
                }
                override fun onCodeError(t: BaseAppEntity<LoginData.User>?) {
                    // A server error code shows the returned message as a toast.
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    // This value is handed to ExBaseObserver as the code that means the login has
                    // expired.
                    return "2"
                }
            })
    }
}
