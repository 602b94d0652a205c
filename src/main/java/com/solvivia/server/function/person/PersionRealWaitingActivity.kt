/*
 * Shows the waiting-for-review page of real-name verification and fills it from the server. The
 * view binding is created in setContent. findControls then hides the reason views and the round
 * button, and onLoad calls requestUserDetail. That call fills the applicant's name, ID card,
 * phone, province, reason and photo on the main thread. Tapping the bottom area opens a floating
 * panel at the top with a recording-permission dialog. Granting the microphone opens the scan
 * screen, while denying it opens a single chat with customer service.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityWaitingReviewBinding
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
import com.solvivia.server.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PersionRealWaitingActivity : BaseActivity() {
    /**
     * Set only in setContent, because it is lateinit. Any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWaitingReviewBinding
    private var uploadImageToken: String? = null

    override fun setContent() {
        super.setContent()
        binding = ActivityWaitingReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object{
        private val TAG = "WalletActivity"

        /**
         * The intent carries no extras, because the page loads its own data from the logged-in
         * user's id.
         */
        fun jump(mContext: Activity){
            mContext.startActivity(Intent(mContext, PersionRealWaitingActivity::class.java))
        }
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title!!.text = "实名认证"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
        binding.ivReview.setImageResource(R.drawable.review)
        // The reason views start hidden, and onSuccess shows them only when the server sends
        // reason text. Nothing in this class makes btnRound visible again.
        binding.tvReasionDetil.visibility = View.GONE
        binding.tvReasion.visibility = View.GONE
        binding.btnRound.visibility = View.GONE

    }

    override fun initControls() {
        super.initControls()
        // throttleFirst keeps the first click in each one-second window and drops the rest. A
        // quick double tap on the bottom area therefore opens only one floating panel.
        RxView.clicks(binding.btnreal).throttleFirst(1, TimeUnit.SECONDS).subscribe {
        }
        RxView.clicks(binding.ccBottom).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showRecordPermission()
        }
    }

    //初始化录音权限弹窗
    fun showRecordPermission() {
        // The OnInvokeView callback runs once the floating layout is created and builds the XPopup
        // dialog on top of it. The panel fills the width, sits at the top, shows only over this
        // activity and closes on any touch.
        EasyFloat.with(this).setLayout(
            R.layout.float_top_permission_micphone_dialog,
            OnInvokeView { view: View? ->
                XPopup.Builder(this@PersionRealWaitingActivity)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(RecordPermissionDialog(this@PersionRealWaitingActivity,
                        object : RecordPermissionDialog.ClickListenerInterface{
                            override fun clickTab() {
                                // The permission answer decides where the user goes next: the scan
                                // screen if granted, the support chat if denied.
                                XXPermissions.with(this@PersionRealWaitingActivity)
                                    .permission("android.permission.RECORD_AUDIO")
                                    .request(object : OnPermissionCallback {
                                        // The floating panel is dismissed first so it does not
                                        // stay over the scan screen.
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            EasyFloat.dismiss()
                                            ScanCodeActivity.jump(this@PersionRealWaitingActivity)
                                        }

                                        // Any denial, permanent or not, sends the user to the
                                        // support chat instead.
                                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                            EasyFloat.dismiss()
                                            //拒绝后跳转在线客服
                                            val info = ChatInfo()
                                            // Type 1 is marked in the existing comment as a
                                            // one-to-one chat.
                                            info.type = 1 // 单聊
                                            info.id = "103"
                                            info.chatName = "示例客服"
                                            val intent = Intent(
                                                SolviviaApplication.instance(),
                                                ChatActivity::class.java
                                            )
                                            intent.putExtra("chatInfo", info)
                                            // The activity is started from the application
                                            // context, which is not an Activity. Android needs
                                            // FLAG_ACTIVITY_NEW_TASK in that case, or
                                            // startActivity throws.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            SolviviaApplication.instance().startActivity(intent)
                                        }
                                    })
                            }

                            override fun clickCancel() {
                                // Cancel closes only the floating panel. The dialog was built with
                                // isDestroyOnDismiss(true), so it is dropped when it closes.
                                EasyFloat.dismiss()
                            }

                        }
                    ))
                    .show()
            })
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY) //仅前台显示
            .setAnimator(DefaultAnimator()) //默认动画
            .setSidePattern(SidePattern.TOP) //默认居上
            .setDragEnable(true) //启用拖拽
            .registerCallback {
                // Any touch on the floating panel closes it, even a touch that starts a drag.
                touchEvent { view, motionEvent ->
                    EasyFloat.dismiss()
                }
            }
            .show()
    }

    override fun onLoad() {
        super.onLoad()
        requestUserDetail()
    }


    private fun requestUserDetail(){
        // The user id comes from the stored login info and is sent as a string. The request runs
        // on an IO thread, and results come back on the main thread so the callbacks can update
        // views.
        KRetrofitFactory.createService(Api::class.java)
            .getUserDetailObs(LoginManager.getInstance().getUserInfo(this).id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginData.User>>() {
                override fun onStart() {
                    super.onStart()
                    // Loading is shown when the subscription starts. hideLoading stops it through
                    // stopLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // When the reason is null or empty, the reason label stays hidden. When the reason
                // has text, it is written into the detail view and both views are shown.
                override fun onSuccess(entity: BaseAppEntity<LoginData.User>?) {
                    // This needs a non-null entity with non-null data, because the !! throws when
                    // either is null.
                    val user = entity?.data!!
                    binding.tvName1.setText(user.application.linkMan)
                    binding.tvIdcard1.setText(user.application.idCard)
                    binding.tvTel1.setText(user.application.phone)
                    binding.tvAddress2.setText(user.application.provinceName)
                    // On an empty reason only tvReasion is set to GONE here. tvReasionDetil keeps
                    // whatever visibility it already had.
                    if (user.application.reason.isNullOrEmpty()){
                        binding.tvReasion.visibility = View.GONE
                    }else{
                        binding.tvReasionDetil.setText(user.application.reason)
                        binding.tvReasionDetil.visibility = View.VISIBLE
                        binding.tvReasion.visibility = View.VISIBLE
                    }
                    // The placeholder shows while the photo loads and again if loading fails.
                    Glide.with(this@PersionRealWaitingActivity).load(user.application.electricianFileUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder).into(binding.ivPhoto)

                }

                override fun onCodeError(entity: BaseAppEntity<LoginData.User>?) {
                    // If the message is null, toString() shows the text "null" in the toast.
                    toast(entity?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // Opens the login screen through the ARouter path, with no flags or extras.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Network or conversion failures show the exception message. Server error
                    // codes go through onCodeError instead.
                    ToastUtils.showToast(this@PersionRealWaitingActivity, e.message)
                }
            })
    }

}
