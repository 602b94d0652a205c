package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solvivia.server.databinding.ActivityInfoListBinding
import com.solvivia.server.function.base.BaseActivity

/**
 * 设备信息: the equipment's and its store's data as the order detail has them.
 */
class AllInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityInfoListBinding

    companion object {
        fun jump(
            mContext: Activity, equipmentNo: String?, equipmentCode: String?, storeCode: String?,
            storeName: String?, equipmentIp: String?, storeLinkMan: String?, storeLinkTel: String?
        ) {
            val info = listOf(
                "设备编号：" to equipmentNo, "设备编码：" to equipmentCode, "门店编号：" to storeCode,
                "门店名称：" to storeName, "设备IP：" to equipmentIp, "门店联系人：" to storeLinkMan,
                "联系电话：" to storeLinkTel
            ).joinToString("\n") { it.first + (it.second ?: "") }
            val intent = Intent(mContext, AllInfoActivity::class.java)
            intent.putExtra("info", info)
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
        title.text = "设备信息"
    }

    override fun initControls() {
        super.initControls()
        binding.tvInfo.text = intent.getStringExtra("info")
        binding.rvList.visibility = View.GONE
    }
}
