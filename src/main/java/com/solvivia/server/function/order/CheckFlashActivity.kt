package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityInfoListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.CheckSelfBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.CheckSelfAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 设备自检: runs the device self-check (`selfChecking`) and lists the records it returns.
 */
class CheckFlashActivity : BaseActivity() {
    private lateinit var binding: ActivityInfoListBinding
    private val mAdapter = CheckSelfAdapter()
    private var equipmentNo = ""

    companion object {
        fun jump(mContext: Activity, orderId: Int, equipmentNo: String) {
            val intent = Intent(mContext, CheckFlashActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("equipmentNo", equipmentNo)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityInfoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "设备自检"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        equipmentNo = intent.getStringExtra("equipmentNo") ?: ""
        binding.tvInfo.text = "设备编号：$equipmentNo"
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
    }

    override fun onLoad() {
        super.onLoad()
        KRetrofitFactory.createService(Api::class.java)
            .selfChecking(equipmentNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CheckSelfBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<CheckSelfBean>>) {
                    val list = t.data ?: emptyList()
                    binding.tvInfo.text = "设备编号：$equipmentNo\n" + if (list.isEmpty()) "暂无自检记录" else "自检记录${list.size}条"
                    mAdapter.setNewData(list)
                }

                override fun onCodeError(t: BaseAppEntity<List<CheckSelfBean>>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }
}
