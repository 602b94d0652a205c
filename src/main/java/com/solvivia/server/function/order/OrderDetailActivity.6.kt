package com.solvivia.server.function.order

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityOrderDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.EquipmentProblem
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.ui.dialog.ChooseProblemDialog
import com.solvivia.server.utils.CommonUtils
import com.solvivia.server.utils.StatusBarUtils
import com.solvivia.server.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Detail screen for one repair order: shows it, takes it, calls its contact and leads to store
 * sign-in and more actions.
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Stays -1 until an id is assigned; requests would then send "-1" as the order id.
     */
    private var orderId = -1

    lateinit var binding: ActivityOrderDetailBinding

    lateinit var scanCodeDialog: BasePopupView

    /**
     * Read by openMore, sign-in and onActivityResult; any of these before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderDetailData: RepairDetailData

    companion object{
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        /**
         * Same as jumpWithId plus the "onlyShow" flag; jumpWithId leaves that extra absent.
         */
        fun jumpOnlyShow(mContext: Activity, id: Int){
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("onlyShow",true)
            mContext.startActivity(intent)
        }
    }



    // Click handler body for the more-actions entry set up in fillData.
    private fun openMore(data: RepairDetailData) {
        // Most fields come from orderDetailData, but status comes from the data argument. A null
        // or empty equipment number or name is passed as "".
        MoreActivity.jump(this@OrderDetailActivity,
            orderDetailData.latitude,
            orderDetailData.longitude,
            orderId,
            orderDetailData.userId.toString(),
            orderDetailData.linkMan,
            orderDetailData.linkPhone,
            if (!TextUtils.isEmpty(orderDetailData.equipmentNo)) orderDetailData.equipmentNo else "",
            if (!TextUtils.isEmpty(orderDetailData.equipmentName)) orderDetailData.equipmentName else "",
            orderDetailData.provinceName,
            orderDetailData.cityName,
            orderDetailData.districtName,
            orderDetailData.statusName,
            data.status,
            orderDetailData.addressName,
            orderDetailData.dispatchType,
            orderDetailData.repairCode,
            orderDetailData.storeName
        )
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Also set in onStart, so the immersive status bar is reapplied whenever the screen
        // returns to the front.
        StatusBarUtils.setImmersionStateMode(this)
    }

    override fun onStart() {
        super.onStart()
        StatusBarUtils.setImmersionStateMode(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity from the default bus so no events reach it after destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // A full-screen video consumes the first back press to leave full screen; only the next
        // one closes the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }



    /**
     * Store sign-in opens only once both location permissions are granted.
     */
    private fun getCommentPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    SignInStoreActivity.jump(
                        this@OrderDetailActivity, orderDetailData.totalAddress, orderDetailData.longitude,
                        orderDetailData.latitude, orderId, orderDetailData.storeName,orderDetailData.storeId)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast("请打开APP定位相关权限")
                    try {
                        // Request code 546 must match the check in onActivityResult, which repeats
                        // the sign-in jump when the user returns from the settings screen.
                        XXPermissions.startPermissionActivity(this@OrderDetailActivity, permissions,546)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun showChooseDialog(t: MutableList<EquipmentProblem>?) {
        XPopup.Builder(this)
            .asCustom(ChooseProblemDialog(this, t) { s, list ->
                saveProblem(s, list)
            })
            .show()

    }

    private fun showReprocessDialog(): Unit {
        BaseNoticeDialog.Builder(this)
            .setContent("重新开始维修单之后，您可以继续进行到店签到，备件申请等操作")
            .setTitle_2("确认重新处理")
            .setVer_2("重新处理")
            .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    reprocess()
                }

            })
            .setOnCancelListener(ReprocessCancelListener())
            .create()
            .show()
    }

    /**
     * Whole hours and leftover minutes; seconds are dropped. 3725 gives "1 小时 2 分钟". Hours are not
     * capped, so 90000 gives "25 小时 0 分钟".
     */
    fun showResiduContent(seconds: Long) {
        val hour = seconds / 60 / 60
        val minute = seconds % (60 * 60) / 60

        binding.residuContent.text = "$hour 小时 $minute 分钟"
    }

    fun callLinkMan() {
        requestLinkMan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 546 and 32 come back from permission settings screens. Each action runs only if
        // its permissions are now granted; otherwise nothing happens.
        if (XXPermissions.isGranted(this,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION) && requestCode == 546) {
            SignInStoreActivity.jump(
                this@OrderDetailActivity, orderDetailData.totalAddress, orderDetailData.longitude,
                orderDetailData.latitude, orderId, orderDetailData.storeName,orderDetailData.storeId)
            return
        }
        if (XXPermissions.isGranted(this,Manifest.permission.CAMERA) && requestCode == 32) {
            // scanCodeDialog is lateinit and must be assigned before code 32 can arrive.
            scanCodeDialog.show()
            return
        }
    }

    /**
     * Unlike setViewEnable, this also shows tvComment and leaves lineBottom and ccAbnoral
     * untouched.
     */
    fun setViewable() {
        binding.status.visibility = View.VISIBLE
        binding.llComment.visibility = View.VISIBLE
        binding.ccService.visibility = View.VISIBLE
        binding.tvComment.visibility = View.VISIBLE
    }

    fun setViewEnable() {
        binding.status.visibility = View.VISIBLE
        binding.llComment.visibility = View.VISIBLE
        binding.ccService.visibility = View.VISIBLE
        binding.lineBottom.visibility = View.GONE
        binding.ccAbnoral.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }

    private fun requestReceivingRepair() {
        showLoading()
        val userId = LoginManager.getInstance().getUserId(this)
        val hashMap = HashMap<String,String>()
        hashMap["id"] = orderId.toString()
        hashMap["receiptUserId"] = userId
        requestApi.getService()
            .receivingRepair(hashMap)
            .enqueue(object :BaseRequestCallBack("OrderDetailActivity"){
                override fun tokenWithError(message: String) {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }
                override fun dealWithSuccess(result: Any) {
                    toast("已接单")
                    // The order is reloaded and the order list refreshed on success.
                    onLoad()
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun dealWithError(message: String) {
                    toast(message)
                    // The list refresh is also posted on error, so other screens resync even when
                    // taking the order fails.
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                }
            })
    }

    /**
     * The server returns the number to dial in data. Nothing is dialed when data is empty, but the
     * order is reloaded and the list refreshed either way.
     */
    private fun requestLinkMan() {
        val userId = LoginManager.getInstance().getUserId(this)
        val hashMap = HashMap<String,String>()
        hashMap["id"] = orderId.toString()
        hashMap["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java)
            .linkManRx(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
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

                // A response with this code goes to onExpireLogin instead of onCodeError, which
                // opens the login screen.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<String>?) {
                    if (!TextUtils.isEmpty(t?.data))
                        CommonUtils.TelWithPhone(SolviviaApplication.instance(),t?.data)

                    onLoad()
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                }

                override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

            })
    }

    /**
     * Same request as requestLinkMan, but data is dialed with no empty check, and neither the
     * order nor the list is refreshed.
     */
    fun requestLinkManRecord() {
        val userId = LoginManager.getInstance().getUserId(this)
        val hashMap = HashMap<String,String>()
        hashMap["id"] = orderId.toString()
        hashMap["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java)
            .linkManRx(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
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

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<String>?) {
                    CommonUtils.TelWithPhone(SolviviaApplication.instance(),t?.data)
                }

                override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

            })
    }

    /**
     * Cancel takes no action of its own; the order stays as it was.
     */
    private class ReprocessCancelListener : BaseNoticeDialog.OnCancelListener {
        override fun onClick(dialog: Dialog?) {
        }
    }
}
