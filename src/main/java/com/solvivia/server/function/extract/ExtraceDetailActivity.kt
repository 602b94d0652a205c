/*
 * Shows the details of one withdrawal order: the order id arrives as an Intent extra, a
 * wallet-detail request is sent with that id, and the response fills in the amount, fee, creation
 * time and a three-step status timeline. The id is stored by init and read later by the request
 * that onLoad starts, so init must run before onLoad for the right order to be fetched. A
 * throttled tap on the bottom area opens a floating top banner that hosts a dialog, and the result
 * of a microphone permission request decides whether the scan screen or a chat screen opens next.
 */
package com.solvivia.server.function.extract

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityExtraceResultReviewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.chat.ChatActivity
import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.http.bean.WalletDetailData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.dialog.RecordPermissionDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ExtraceDetailActivity:BaseActivity(){

    private lateinit var binding: ActivityExtraceResultReviewBinding
    /**
     * Order id read from the "orderId" extra; it stays -1 when the extra is missing, because that
     * is the default given to getIntExtra, and -1 is then sent to the server unchanged.
     */
    private var orderId=-1


    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any method that reads it before this assignment throws; the
        // content view is set from binding.root so that the bound views are the ones shown on
        // screen.
        binding = ActivityExtraceResultReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // For example, jump(activity, 42) puts 42 under "orderId", so orderId becomes 42 here.
        orderId = intent.getIntExtra("orderId",-1)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "提现详情"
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
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so a quick double tap opens only one floating banner.
        RxView.clicks(binding.ccBottom).throttleFirst(1, TimeUnit.SECONDS).subscribe {
              showRecordPermission()
        }
    }

    /**
     * Builds a floating banner at the top of the current activity and shows the record-permission
     * dialog from inside the banner's layout callback, so the dialog appears only once the float's
     * view exists.
     */
    fun showRecordPermission(){
        EasyFloat.with(this).setLayout(R.layout.float_top_permission_micphone_dialog) { v: View? ->

            val popupView = XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(false)
                .asCustom(
                    RecordPermissionDialog(this,
                        object : RecordPermissionDialog.ClickListenerInterface{
                            override fun clickTab() {
                                // Requests RECORD_AUDIO through XXPermissions; the callback object
                                // below handles both outcomes.
                                XXPermissions.with(this@ExtraceDetailActivity).permission("android.permission.RECORD_AUDIO")
                                    .request(object : OnPermissionCallback {

                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            // The banner is dismissed in every outcome, granted,
                                            // denied or cancelled, so it never stays on screen
                                            // after the user has chosen.
                                            EasyFloat.dismiss()
                                            ScanCodeActivity.jump(this@ExtraceDetailActivity)
                                        }

                                        // The never flag is not checked, so a denial and a
                                        // permanent denial lead to the same chat screen.
                                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                            EasyFloat.dismiss()
                                            var info=ChatInfo()
                                            info.type=1
                                            info.id="103"
                                            info.chatName="云帆客服"

                                            // The intent is started from the application context
                                            // rather than this activity, and Android requires
                                            // FLAG_ACTIVITY_NEW_TASK when a non-Activity context
                                            // starts an activity.
                                            val intent = Intent(SolviviaApplication.instance(), ChatActivity::class.java)
                                            // The cast selects the Serializable overload of
                                            // putExtra; it throws ClassCastException at run time
                                            // if ChatInfo does not implement Serializable.
                                            intent.putExtra("chatInfo", info as Serializable)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            SolviviaApplication.instance().startActivity(intent)
                                        }
                                    })
                            }

                            // Cancelling only removes the banner; no permission request is made.
                            override fun clickCancel() {
                                EasyFloat.dismiss()
                            }

                        })
                )

            // isDestroyOnDismiss(true) frees the popup once it is dismissed, so each call to
            // showRecordPermission builds a new dialog.
            popupView.show()
        }.setMatchParent(true, false)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback {
                // Any touch on the banner dismisses it, so it also closes without the user
                // choosing an option in the dialog.
                touchEvent { view: View, event: MotionEvent ->
                    EasyFloat.dismiss()
                }
            }.show()
    }

    override fun onLoad() {
        super.onLoad()
        requestUserDetail()
    }

    /**
     * Shows the loading indicator, then sends the detail request asynchronously; each callback
     * below reports errors, sends the user to login on a token error, or fills the views on
     * success.
     */
    private fun requestUserDetail() {
        showLoading()
        var map= HashMap<String,Any>()
        // With orderId 42 the body is {"id"=42, "type"=2}; type is always 2 in this screen.
        map["id"]=orderId
        map["type"]=2
        requestApi.service
            .myWalletDetail(map)
            .enqueue(object :BaseRequestCallBack<CommonResponse<WalletDetailData>>(""){
                override fun dealWithError(message: String) {
                    this@ExtraceDetailActivity.toast(message)
                }

                override fun tokenWithError(message: String) {
                    // Routes by path string through ARouter, so the path must match the one
                    // registered for the login screen.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    // A result that is not a CommonResponse is ignored and leaves every view
                    // unchanged.
                    if (result is CommonResponse<*>){
                        val data: WalletDetailData = result.data as WalletDetailData
                        binding.tvName1.setText(data.accountName)
                        binding.tvIdcard1.setText(data.amount)
                        // The amount is shown twice, the second time with the yuan suffix, e.g.
                        // "100" becomes "100元"; the fee below is shown the same way.
                        binding.tvTel1.setText(data.amount+"元")
                        binding.tvAddress2.setText(data.fee+"元")
                        binding.tvPhoto2.setText(data.createTime)
                        // A null or empty dispatchType skips the whole timeline and goes to the
                        // else branch, which hides it.
                        if(!TextUtils.isEmpty(data.dispatchType)){
                            // The when has no else, so a value other than "1" to "5" changes
                            // nothing and the timeline keeps its layout defaults.
                            when(data.dispatchType){
                                "1"->{
                                    // Status "1": under review, with the second step marked as
                                    // pending and the third step drawn in gray.
                                    binding.ivReview.setImageResource(R.drawable.waiting)
                                    binding.tvNotice.setText("正在审核中")
                                    binding.tvTextNotice.setText("您的提现申请正在审核中，请耐心等待如有疑问请联系客服")
                                    binding.icon.visibility=View.VISIBLE
                                    binding.icon2.visibility=View.VISIBLE
                                    binding.icon2.setImageResource(R.drawable.undo)
                                    binding.status.setText("发起提现申请")
                                    binding.status2.setText("审核中")
                                    binding.status3.setText("等待打款")

                                    // Only this branch recolors bottomLine2; the other branches
                                    // leave its color as it was.
                                    binding.bottomLine2.setBackgroundColor(SolviviaApplication.instance().getResources().getColor(R.color.color_E6E6E6));
                                    binding.icon3.setImageResource(R.drawable.graycir)
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.status.visibility=View.VISIBLE
                                    binding.status2.visibility=View.VISIBLE
                                    binding.status3.visibility=View.VISIBLE
                                    binding.bottomLine2.visibility=View.VISIBLE
                                    binding.icon3.visibility=View.VISIBLE
                                }
                                "2"->{
                                    // Status "2": approved, with the third step (waiting for
                                    // payment) shown as pending.
                                    binding.ivReview.setImageResource(R.drawable.reviewallow)
                                    binding.tvNotice.setText("审核已通过")
                                    binding.tvTextNotice.setText("您的提现申请已经通过审核，我们将在约定打款日进行打款，请注意查看银行汇款信息")
                                    binding.icon.visibility=View.VISIBLE
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.icon2.visibility=View.VISIBLE
                                    binding.status.setText("发起提现申请")
                                    binding.status.visibility=View.VISIBLE
                                    binding.status2.setText("审核通过")
                                    binding.status2.visibility=View.VISIBLE
                                    binding.status3.setText("等待打款")
                                    binding.status3.visibility=View.VISIBLE
                                    binding.icon3.setImageResource(R.drawable.undo)
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.status.visibility=View.VISIBLE
                                    binding.status2.visibility=View.VISIBLE
                                    binding.status3.visibility=View.VISIBLE
                                    binding.bottomLine2.visibility=View.VISIBLE
                                    binding.icon3.visibility=View.VISIBLE
                                }
                                "3"->{
                                    // Status "3": rejected, so the timeline ends at step two and
                                    // the third step's label, line and icon are hidden.
                                    binding.ivReview.setImageResource(R.drawable.nomoney)
                                    binding.tvNotice.setText("审核未通过")
                                    binding.tvTextNotice.setText("您的提现申请未通过审核")
                                    binding.icon.visibility=View.VISIBLE
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.icon2.visibility=View.VISIBLE
                                    binding.status.setText("发起提现申请")
                                    binding.status2.setText("审核未通过")
                                    binding.icon2.setImageResource(R.drawable.errormoney)
                                    binding.status3.setText("")
                                    binding.status.visibility=View.VISIBLE
                                    binding.status2.visibility=View.VISIBLE
                                    // The other branches set these three views VISIBLE again, so
                                    // switching from this status to another status shows the third
                                    // step again.
                                    binding.status3.visibility=View.GONE
                                    binding.bottomLine2.visibility=View.GONE
                                    binding.icon3.visibility=View.GONE
                                }
                                "4"->{
                                    // Status "4": paid, with all three steps shown and the third
                                    // labelled as successful payment.
                                    binding.ivReview.setImageResource(R.drawable.reviewsuccess)
                                    binding.tvNotice.setText("打款成功")
                                    binding.tvTextNotice.setText("您的提现申请已打款，具体到账时间以银行为准，请留意银行汇款信息")
                                    binding.icon.visibility=View.VISIBLE
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.icon2.visibility=View.VISIBLE
                                    binding.status.setText("发起提现申请")
                                    binding.status2.setText("审核通过")
                                    binding.status3.setText("打款成功")
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.status.visibility=View.VISIBLE
                                    binding.status2.visibility=View.VISIBLE
                                    binding.status3.visibility=View.VISIBLE
                                    binding.bottomLine2.visibility=View.VISIBLE
                                    binding.icon3.visibility=View.VISIBLE
                                }
                                "5"->{
                                    // Status "5": payment failed, shown on the third step with the
                                    // error icon.
                                    binding.ivReview.setImageResource(R.drawable.nomoney)
                                    binding.tvNotice.setText("打款失败")
                                    binding.tvTextNotice.setText("您的账户信息有误，请仔细核对并修正后重新进行提现申请")
                                    binding.icon.visibility=View.VISIBLE
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.icon2.visibility=View.VISIBLE
                                    binding.status.setText("发起提现申请")
                                    binding.status2.setText("审核通过")
                                    binding.status3.setText("打款失败")
                                    binding.icon3.setImageResource(R.drawable.errormoney)
                                    binding.bottomLine.visibility=View.VISIBLE
                                    binding.status.visibility=View.VISIBLE
                                    binding.status2.visibility=View.VISIBLE
                                    binding.status3.visibility=View.VISIBLE
                                    binding.bottomLine2.visibility=View.VISIBLE
                                    binding.icon3.visibility=View.VISIBLE
                                }
                            }
                        }else{
                            // Only icons and connecting lines are hidden; the status text views
                            // keep whatever text and visibility they had before.
                            binding.icon.visibility=View.GONE
                            binding.icon2.visibility=View.GONE
                            binding.icon3.visibility=View.GONE
                            binding.bottomLine.visibility=View.GONE
                            binding.bottomLine2.visibility=View.GONE
                        }
                    }
                }

                override fun stopLoadingInEnd() {
                    // Hides the loading indicator that requestUserDetail showed just before
                    // sending the request.
                    this@ExtraceDetailActivity.stopLoading()
                }
            })
    }

    companion object{
        private const val TAG = "WalletActivity"

        /**
         * Opens this screen for one order; the id is passed as the "orderId" extra that init reads
         * back.
         */
        fun jump(mContext: Activity,id:Int) {
            var intent= Intent(mContext, ExtraceDetailActivity::class.java)
            intent.putExtra("orderId", id);
            mContext.startActivity(intent)
        }
    }
}
