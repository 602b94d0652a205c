/*
 * Shows the detail of one complaint and offers a path into a voice or chat flow. The activity
 * takes an id from its launching intent, fetches the complaint detail over Retrofit on the IO
 * scheduler, and fills the layout on the main thread. How many stages it shows depends on the
 * returned status. Tapping the bottom bar drops a top floating window with a dialog that asks for
 * microphone permission; the answer routes either to the scan screen or to a chat screen. A second
 * bar opens the related order in read-only form, using the same id.
 */
package com.solvivia.server.function.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityComDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.http.bean.ShowComplaintsDetailBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.dialog.RecordPermissionDialog
import com.solvivia.server.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 *@description:我的投诉详情界面
 */
class ComDetailActivity : BaseActivity() {

    /**
     * Assigned in setContent; it is lateinit, so any hook that touches a view before setContent
     * runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityComDetailBinding

    /**
     * Id of the complaint and of its order; it stays 0 when the intent carries no "id" extra, and
     * that 0 is then sent to both the API and OrderDetailActivity.
     */
    private var orderId = 0
    private var dataList: List<ShowComplaintsDetailBean> = ArrayList()


    override fun setContent() {
        super.setContent()
        // Inflating through view binding gives typed access to every view used below, so there are
        // no findViewById lookups.
        binding = ActivityComDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The key "id" must match the one written by jump in the companion object, or the default
        // of 0 is read.
        orderId = intent.getIntExtra("id", 0)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        binding.apply {
            // throttleFirst passes the first click and drops any others within the next second, so
            // taps at 0 s and 0.4 s open the floating window once.
            RxView.clicks(ccBottom).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                showRecordPermission()
            }

            RxView.clicks(llShowOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // Reuses orderId, so the order screen shows the same id that was used to load this
                // complaint.
                OrderDetailActivity.jumpOnlyShow(this@ComDetailActivity, orderId)
            }
        }


    }


    /**
     * The floating window is shown only over this activity and sits at the top. Its layout
     * callback immediately stacks a RecordPermissionDialog on top. Each path out of the dialog
     * calls EasyFloat.dismiss(), so the window does not stay behind after a choice.
     */
    fun showRecordPermission() {
        //悬浮框初始化
        EasyFloat.with(this)
            //设置浮窗xml布局文件，并可设置详细信息
            .setLayout(
                R.layout.float_top_permission_micphone_dialog
            ) { view ->
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(
                        RecordPermissionDialog(this,
                            object : RecordPermissionDialog.ClickListenerInterface {
                                override fun clickTab() {
                                    // Requests only RECORD_AUDIO. The result reaches one of the
                                    // two callbacks below, asynchronously, after the system
                                    // prompt.
                                    XXPermissions.with(this@ComDetailActivity)
                                        .permission(
                                            Permission.RECORD_AUDIO,
                                        )
                                        .request(object : OnPermissionCallback {

                                            override fun onGranted(
                                                permissions: MutableList<String>,
                                                all: Boolean
                                            ) {
                                                // The float is dismissed before navigating, so it
                                                // does not linger over the next screen.
                                                EasyFloat.dismiss()
                                                ScanCodeActivity.jump(this@ComDetailActivity)

                                            }

                                            override fun onDenied(
                                                permissions: MutableList<String>,
                                                never: Boolean
                                            ) {
                                                // On denial, including when never is true, the user
                                                // is sent to a one-to-one chat instead of the scan
                                                // screen.
                                                EasyFloat.dismiss()
                                                val info = ChatInfo()
                                                // V2TIM_C2C marks a single-peer conversation in the
                                                // Tencent IM SDK. The id and chatName are fixed
                                                // values rather than values taken from the
                                                // complaint.
                                                info.type = V2TIMConversation.V2TIM_C2C
                                                info.id = "103"
                                                info.chatName = "示例客服"
                                                //新建聊天界面的意图，并传递好友 ID 和会话类型
                                                val intent = Intent(
                                                    SolviviaApplication.instance(),
                                                    ChatActivity::class.java
                                                )
                                                // ChatInfo is passed as an extra, so it has to be
                                                // serialisable for the intent bundle.
                                                intent.putExtra("chatInfo", info)
                                                // NEW_TASK is required because the intent is started
                                                // from the application context, not from an
                                                // activity; without it Android throws
                                                // AndroidRuntimeException.
                                                intent
                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                (SolviviaApplication.instance() as Context).startActivity(
                                                    intent
                                                )

                                            }
                                        })

                                }

                                // Cancel only closes the floating window; no permission is
                                // requested.
                                override fun clickCancel() {
                                    EasyFloat.dismiss()

                                }

                            }

                        )
                    )
                    .show()

            }
            //设置宽度铺满父布局
            .setMatchParent(widthMatch = true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            // 设置浮窗是否可拖拽
            .setDragEnable(true)
            //触摸浮窗时关闭浮窗
            .registerCallback {
                // Any touch on the floating window closes it, even when the user meant to drag it.
                touchEvent { view, motionEvent ->
                    EasyFloat.dismiss()
                }
            }
            .show()

    }


    override fun setListener() {
        super.setListener()
        // The title is set here, once, as a fixed string.
        title.setText("投诉详情")

    }

    override fun onLoad() {
        super.onLoad()
        // The detail is fetched each time onLoad runs, which re-applies the view visibility from
        // the latest response.
        showComplaintsDetail()
    }

    fun showComplaintsDetail() {
        // The network call runs on Schedulers.io(), and observeOn moves every callback below to
        // the main thread, where the binding views may be touched.
        KRetrofitFactory.createService(Api::class.java)
            .showComplaintsDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ShowComplaintsDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading view appears when the subscription starts, before any response
                    // arrives.
                    showLoading()
                }

                // This overrides the observer's hideLoading hook, so the activity's own loading
                // indicator is also stopped whenever the observer ends loading.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // An expired login routes to the login screen by ARouter path, without closing
                    // this activity.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<ShowComplaintsDetailBean>?) {
                    //显示投诉详情界面
                    var bean: ShowComplaintsDetailBean = t?.data as ShowComplaintsDetailBean
                    // Each status reveals one more stage than the one before: 1 shows content, 2
                    // adds result, and 3 adds fine together with the second pair of divider lines.
                    // Any other value matches no branch, so those views keep their layout defaults
                    // while the text fields below are still filled.
                    when (bean.status) {
                        1 -> {
                            binding.icon.visibility = View.VISIBLE
                            binding.bottomLine.visibility = View.VISIBLE
                            binding.content.visibility = View.VISIBLE
                            binding.bottomLinetop.visibility = View.VISIBLE
                            binding.icon2.visibility = View.VISIBLE
                            binding.content.setText(bean.content)
                            binding.status.visibility = View.VISIBLE
                        }

                        2 -> {
                            binding.icon.visibility = View.VISIBLE
                            binding.bottomLine.visibility = View.VISIBLE
                            binding.content.visibility = View.VISIBLE
                            binding.bottomLinetop.visibility = View.VISIBLE
                            binding.icon2.visibility = View.VISIBLE
                            binding.content.setText(bean.content)
                            binding.content2.setText(bean.result)
                            binding.content2.visibility = View.VISIBLE
                            binding.status.visibility = View.VISIBLE
                            binding.status2.visibility = View.VISIBLE
                        }
                        3 -> {
                            binding.icon.visibility = View.VISIBLE
                            binding.icon2.visibility = View.VISIBLE
                            binding.icon3.visibility = View.VISIBLE
                            binding.content.visibility = View.VISIBLE
                            binding.content2.visibility = View.VISIBLE
                            binding.content3.visibility = View.VISIBLE
                            binding.bottomLine.visibility = View.VISIBLE
                            binding.bottomLine2.visibility = View.VISIBLE
                            binding.bottomLinetop.visibility = View.VISIBLE
                            binding.bottomLinetop2.visibility = View.VISIBLE
                            binding.content.setText(bean.content)
                            binding.content2.setText(bean.result)
                            binding.content3.setText(bean.fine)
                            binding.status.visibility = View.VISIBLE
                            binding.status2.visibility = View.VISIBLE
                            binding.status3.visibility = View.VISIBLE
                        }
                    }
                    // These three fields are set no matter which status branch ran.
                    binding.tvOnline.setText("线上投诉")
                    binding.tvTime1.setText(bean.createTime)
                    binding.tvDotime1.setText(bean.modifyTime)
                }

                override fun onCodeError(t: BaseAppEntity<ShowComplaintsDetailBean>?) {
                    // This reports a response whose code marks an error, using the server message,
                    // which may be null if t is null.
                    ToastUtils.showToast(applicationContext, t?.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    companion object {
        /**
         * Writes the id under the same "id" key that init reads, then starts the activity from the
         * given Activity, so no NEW_TASK flag is needed.
         */
        fun jump(mContext: Activity, orderId: Int) {
            val intent = Intent(mContext, ComDetailActivity::class.java)
            intent.putExtra("id", orderId)
            mContext.startActivity(intent)
        }
    }


}
