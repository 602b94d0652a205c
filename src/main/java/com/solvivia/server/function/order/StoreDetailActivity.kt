package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent

/**
 * 门店详情: the store's (or, without a store, the region's) code and the store's orders of the last
 * 30 days, the only store data the endpoints offer.
 */
class StoreDetailActivity : SameStoreOrder30DaysActivity() {

    companion object {
        fun jump(mContext: Activity, storeCode: String?) {
            val intent = Intent(mContext, StoreDetailActivity::class.java)
            intent.putExtra("storeCode", storeCode)
            mContext.startActivity(intent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "门店详情"
    }

    override fun showInfo(count: Int) {
        binding.tvInfo.text = "编号：$storeCode\n近30天工单：${count}单"
    }
}
