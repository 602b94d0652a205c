/*
 * A bottom-sheet style screen that asks the server to mark one order as solved online. jump starts
 * it with the order id in the intent, and init reads that id back. The commit button sends the
 * request on the io thread and handles the result on the main thread. On success it posts
 * UpdateOrderDetailEvent and closes. Otherwise it shows a toast, or opens the login route when the
 * login has expired.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRepairOnlineBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class RepairOnlineActivity : BaseActivity() {

    companion object {
        // 跳转到在线解决页面，传递订单 id
        fun jump(mContext: Activity, id: Int) {
            val intent = Intent(mContext, RepairOnlineActivity::class.java)
            // The key "orderId" must match the one init reads, or orderId stays -1.
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
        }
    }

    private lateinit var binding: ActivityRepairOnlineBinding
    /**
     * Stays -1 when the intent has no orderId extra, and onlineSolution sends whatever value this
     * holds.
     */
    private var orderId: Int = -1


    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any access to it before this assignment throws.
        binding = ActivityRepairOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root as View)
    }

    override fun init() {
        super.init()
        setBackGround()
        intent.apply {
            orderId = getIntExtra("orderId", -1)
        }

    }

    // 自定义关闭动画
    override fun finish() {
        super.finish()
        // Reuses the animation pair from jump, so closing by an outside tap or after success plays
        // the same transition.
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
    }

    override fun findControls() {
        super.findControls()
    }

    override fun initControls() {
        super.initControls()

    }

    override fun setListener() {
        super.setListener()
        binding.outSide.setOnClickListener { finish() }
        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap sends one request.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onlineSolution() }
    }

    override fun onLoad() {
        super.onLoad()
    }


    private fun onlineSolution() {
        KRetrofitFactory.createService(Api::class.java).onlineSolution(orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                    ToastUtils.showToast(applicationContext, e.message)
                }

                // Supplies "2" to the base observer as the login-expired response code.
                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    // Posted before finish so that screens listening for this event can reload the
                    // order's details.
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

            })
    }
}
