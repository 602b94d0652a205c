/*
 * Lists repairmen near a given location and lets the user assign an order to one of them. The jump
 * helper packs the coordinates and an order id into an Intent, and initControls reads them back,
 * builds the adapter and routes each row tap to a confirmation dialog. onLoad calls refushData,
 * which fetches the list and fills the adapter. Confirming the dialog calls dispatchOrder, which
 * on success posts four events and closes the screen. Both requests run on the io scheduler,
 * deliver on the main thread and show a loader while pending.
 */
package com.solvivia.server.function.ordermanager

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRepairChooseBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.RepairChooseBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent00
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent01
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent02
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent03
import com.solvivia.server.ui.adapter.ChooseRepairAdapter
import com.solvivia.server.ui.dialog.SendOrderDialog
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ChooseRepairActivity : BaseActivity() {

    companion object {
        /**
         * Builds the Intent and starts it at once from mContext; its extra keys must match the
         * ones initControls reads, including "longtitude" for the longitude value.
         */
        fun jump(mContext: Context, latitude: String, longitude: String, orderId: Int) =
            Intent(mContext, ChooseRepairActivity::class.java).apply {
                putExtra("latitude", latitude)
                putExtra("longtitude", longitude)
                putExtra("orderId", orderId)
            }.run { mContext.startActivity(this) }
    }

    /**
     * Stays -1 until initControls runs; -1 is also the fallback when the Intent carries no orderId
     * extra.
     */
    var orderId = -1
    private lateinit var binding: ActivityRepairChooseBinding
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var mAdapter: ChooseRepairAdapter

    override fun init() {
        binding = ActivityRepairChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "选择维修师傅"
        // The !! throws if either coordinate extra is missing, so this screen only opens correctly
        // through jump or an Intent with both strings set.
        latitude = intent.getStringExtra("latitude")!!
        longitude = intent.getStringExtra("longtitude")!!
        orderId = intent.getIntExtra("orderId", -1)
        mAdapter = ChooseRepairAdapter(this)
        mAdapter.addHeaderView(View.inflate(this, R.layout.view_header, null))
        // A tap only opens the dialog; the order goes to the tapped row's bean id only after the
        // user confirms, and dismissing the dialog sends nothing.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RepairChooseBean
            SendOrderDialog.Builder(this)
                .setOnConfirmListener(object : SendOrderDialog.OnConfirmListener {
                    override fun onClick(dialog: Dialog) {
                        dispatchOrder(orderId, bean.id)
                    }
                }).create().show()
        }
        binding.rvRepair.layoutManager = LinearLayoutManager(this)
        binding.rvRepair.adapter = mAdapter
    }

    override fun setListener() {
        // throttleFirst ignores further taps for one second after the first, so a quick double tap
        // calls finish once.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        refushData()
    }


    /**
     * Sends the latitude and longitude that initControls stored, so it must not run before
     * initControls has set both lateinit fields; a successful reply replaces the whole adapter
     * list rather than appending.
     */
    fun refushData() {
        val map = HashMap<String, Any?>().apply {
            put("longitude", longitude)
            put("latitude", latitude)
        }
        KRetrofitFactory.createService(Api::class.java).internalRepairman(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<RepairChooseBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<RepairChooseBean>>) {
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<RepairChooseBean>>) {
                    toast(t.message)
                }

                // The loader shown here is stopped in the hideLoading override below, so the two
                // stay paired for each request.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Network or parsing failures surface only as a toast; the list keeps whatever
                // data it already had.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Shows the message and navigates to the login route through ARouter; this
                    // activity itself is not finished.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * Sends the order id with the chosen repairman's id; the response is typed as a repairman
     * list, but only whether it succeeds is used.
     */
    fun dispatchOrder(id: Int, forwardUserId: Int) {
        val map = HashMap<String, Any?>().apply {
            put("id", id)
            put("forwardUserId", forwardUserId)
        }
        KRetrofitFactory.createService(Api::class.java).dispatchOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<RepairChooseBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<RepairChooseBean>>) {
                    toast("操作成功")
                    // The four events are posted one after another before finish, so any
                    // registered subscribers receive them while this screen is still closing.
                    EventBus.getDefault().post(ChooseRepairManEvent00())
                    EventBus.getDefault().post(ChooseRepairManEvent01())
                    EventBus.getDefault().post(ChooseRepairManEvent02())
                    EventBus.getDefault().post(ChooseRepairManEvent03())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<List<RepairChooseBean>>) {
                    toast(t.message)
                }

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

                // Same expired-login handling as in refushData: a toast, then navigation to the
                // login route while this screen stays open.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
