package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.databinding.ActivityInfoListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.EquipmentDatasBean
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.EquipmentDataAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 运行数据: the run data (`equipmentDatas`) of the order's device, ten records a page; the device
 * number comes from the order detail.
 */
class CardActivity : BaseActivity() {
    private lateinit var binding: ActivityInfoListBinding
    private val mAdapter = EquipmentDataAdapter()
    private var equipmentNo = ""
    private var pageNo = 1

    companion object {
        fun jump(mContext: Activity, orderId: Int) {
            val intent = Intent(mContext, CardActivity::class.java)
            intent.putExtra("orderId", orderId)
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
        title.text = "运行数据"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { requestDatas() }, binding.rvList)
    }

    override fun onLoad() {
        super.onLoad()
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailR2X(intent.getIntExtra("orderId", -1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RepairDetailData>() {
                override fun onSuccess(t: BaseAppEntity<RepairDetailData>) {
                    equipmentNo = t.data.equipmentNo
                    binding.tvInfo.text = "设备编号：$equipmentNo"
                    requestDatas()
                }
            })
    }

    private fun requestDatas() {
        val map = HashMap<String, Any>()
        map["equipmentNo"] = equipmentNo
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        KRetrofitFactory.createService(Api::class.java)
            .equipmentDatas(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<EquipmentDatasBean>() {
                override fun onSuccess(t: BaseAppEntity<EquipmentDatasBean>) {
                    val records = t.data.records
                    if (pageNo == 1) mAdapter.setNewData(records) else mAdapter.addData(records)
                    pageNo++
                    if (records.size < 10) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
                }
            })
    }

    /** The shared handling of both requests: loading, error toasts and the expired login. */
    private abstract inner class Observer<T> : ExBaseObserver<BaseAppEntity<T>>() {
        override fun onStart() {
            super.onStart()
            showLoading()
        }

        override fun hideLoading() {
            super.hideLoading()
            stopLoading()
        }

        override fun onCodeError(t: BaseAppEntity<T>) {
            toast(t.message)
        }

        override fun onFailure(e: KRetrofitException) {
            toast(e.message)
        }

        override fun onExpireLogin() {
            ARouter.getInstance().build("/functon/LoginActivity").navigation()
        }

        override fun getExpireLoginCode(): String = "2"
    }
}
