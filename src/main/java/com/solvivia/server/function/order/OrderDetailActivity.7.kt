package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityOrderDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.CheckSelfBean
import com.solvivia.server.http.bean.EmqxClientBean
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.OrderCountsBean
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.dialog.CheckSelfDialog
import com.solvivia.server.ui.dialog.RepairCountsBottomDialog
import com.solvivia.server.utils.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class OrderDetailActivity : BaseActivity() {
    lateinit var binding: ActivityOrderDetailBinding

    private lateinit var scanCodeDialog: BasePopupView

    /**
     * Stays -1 until an id is assigned. Every request in this class sends this value as the order
     * id.
     */
    private var orderId = -1

    private fun requestRepairDetail(showDalig: Boolean) {
        KRetrofitFactory.createService(Api::class.java).showRepairDetailR2X(orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<RepairDetailData>>() {
                // Each request shows the loading indicator here and clears it in hideLoading. The
                // two overrides must stay paired.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // This override also ends the pull-to-refresh on easylayout. Without these two
                // calls, the refresh indicator would keep spinning after a reload.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // A failed detail load closes the screen, because there is no order to show.
                    // The other requests below only show a toast and leave the screen open.
                    finish()
                }

                override fun onExpireLogin() {
                    // The path must match the registered route exactly, spelling included, or
                    // navigation finds no target.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(result: BaseAppEntity<RepairDetailData>?) {
                    // The cast needs a non-null response and non-null data; if either is null it
                    // throws here and fillData is never reached. showDalig is passed through
                    // unchanged.
                    fillData(result?.data as RepairDetailData, showDalig)
                }

                override fun onCodeError(t: BaseAppEntity<RepairDetailData>?) {
                    toast(t?.message)
                    // A rejected detail load also closes the screen, the same as a network
                    // failure.
                    finish()
                }

                // Every request in this class returns the same expiry code, so they all follow one
                // expired-login rule.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * 修改安装时效
     */
    private fun updateInstallTime(startTime: String) {
        val map = HashMap<String, String>()
        // The id is converted to a String because this map only holds String values.
        map["id"] = orderId.toString()
        map["mallLinkInstallTime"] = startTime
        KRetrofitFactory.createService(Api::class.java)
            .updateInstallTime(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                public override fun onSuccess(t: BaseAppEntity<String>?) {
                    // A changed install time is shown only after a reload through onLoad.
                    onLoad()
                }

                public override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

                public override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }


    /**
     *设备绑定仓库
     */
    private fun bindEquStore(codeList: List<String>) {
        // Here "id" goes in as an Int and codeList as a List. updateInstallTime instead sends the
        // id as a String.
        val map = HashMap<String, Any>()
        map["id"] = orderId
        map["codeList"] = codeList
        KRetrofitFactory.createService(Api::class.java)
            .bindEquStore(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                public override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("设备绑定成功")
                    // scanCodeDialog is lateinit, so it must be assigned before a bind succeeds,
                    // or this line throws. The dialog is closed only on success, so after an error
                    // it stays open for another attempt.
                    scanCodeDialog.dismiss()
                    onLoad()
                }

                public override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    toast("登录状态过期，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     *稍后处理
     */
    private fun reprocess() {
        KRetrofitFactory.createService(Api::class.java)
            .reprocess(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                public override fun onSuccess(t: BaseAppEntity<Any>) {
                    // Unlike the other actions, this does not call onLoad. It posts an event, and
                    // the refresh is left to whoever subscribes to it.
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                }

                public override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                public override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     *同店30天内的重复订单
     */
    private fun sameStoreOrderWithin30DaysList(storeId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .sameStoreOrderWithin30DaysList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OrderCountsBean>>>() {
                public override fun onSuccess(result: BaseAppEntity<List<OrderCountsBean>>) {
                    // A new dialog is built for each successful response. The list in result.data
                    // is handed over together with a confirm listener bound to this activity.
                    val dialog = RepairCountsBottomDialog.Builder(this@OrderDetailActivity)
                        .setUserData(result.data, RepairCountsConfirmListener(this@OrderDetailActivity))
                        .create()
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<List<OrderCountsBean>>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }
    /**
     *EMQ客户端在线情况表接口
     */
    private fun emqxClient(equipmentNo: String) {
        KRetrofitFactory.createService(Api::class.java)
            .emqxClient(equipmentNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<EmqxClientBean>>() {
                public override fun onSuccess(result: BaseAppEntity<EmqxClientBean>) {
                    // connected alone decides the badge: green text on a light background when
                    // true, red when false. The colour strings are ARGB with full alpha.
                    if (result.data.connected){
                        binding.state.text = "在线"
                        binding.state.setTextColor(Color.parseColor("#FF06C484"))
                        binding.state.setBackgroundResource(R.drawable.bg_corner2dp_e5f9f2_btn)
                    }else{
                        binding.state.text = "离线"
                        binding.state.setTextColor(Color.parseColor("#FFDA3532"))
                        binding.state.setBackgroundResource(R.drawable.bg_corner2dp_1ada3532_btn)
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<EmqxClientBean>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }
    /**
     *设备自检
     */
    private fun selfChecking(equipmentNo: String) {
        KRetrofitFactory.createService(Api::class.java)
            .selfChecking(equipmentNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CheckSelfBean>>>() {
                public override fun onSuccess(result: BaseAppEntity<List<CheckSelfBean>>) {

                    // The check results go to the dialog as a JSON string made by Gson, not as the
                    // list itself.
                    XPopup.Builder(this@OrderDetailActivity)
                        .asCustom(CheckSelfDialog(this@OrderDetailActivity, Gson().toJson(result.data)))
                        .show()


                }

                public override fun onCodeError(t: BaseAppEntity<List<CheckSelfBean>>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     * 保存问题问题列表
     */
    private fun saveProblem(problemType: String, chooseName: java.util.ArrayList<String>) {
        val map = HashMap<String, Any>()
        map["id"] = orderId
        map["problemType"] = problemType
        // The chosen names are sent under the key problemNameList. After success, onLoad runs, so
        // the saved problems show up on a reload.
        map["problemNameList"] = chooseName
        KRetrofitFactory.createService(Api::class.java).saveProblem(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                public override fun onSuccess(result: BaseAppEntity<Any>) {
                    onLoad()
                }

                public override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    companion object {
        /**
         * Opens the detail screen with only the order id in the extras.
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            mContext.startActivity(Intent(mContext, OrderDetailActivity::class.java).also {
                it.putExtra("orderId", id)
            })
        }

        /**
         * Same as jumpWithId, but also sets onlyShow to true. jumpWithId never sets that extra.
         */
        fun jumpOnlyShow(mContext: Activity, id: Int) {
            mContext.startActivity(Intent(mContext, OrderDetailActivity::class.java).also {
                it.putExtra("orderId", id)
                it.putExtra("onlyShow", true)
            })
        }
    }


}
