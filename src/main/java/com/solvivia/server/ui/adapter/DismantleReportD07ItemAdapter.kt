/*
 * Binds one product row inside a dismantle group, with a choose icon, an image and an editable
 * material count. The choose state comes from the boolean ifChoose, which the parent
 * DismantleListAdapter toggles through this adapter's item click. The plus and minus buttons and a
 * count dialog each change materialCount in place and rebind the row. Each then reports the item
 * to the itemCountListener, which the parent passes upward.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.dialog.InputCountDialog
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import java.util.concurrent.TimeUnit

/**
 * 拆机数据详情- 选择设备
 */
class DismantleReportD07ItemAdapter :
    BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.dismantle_body_item) {
    /**
     * Set by the parent group adapter on each bind; with none set, count edits still show but are
     * not reported.
     */
    private var mItemCountListener: itemCountListener? = null

    override fun convert(helper: BaseViewHolder, item: ProductDetail) {
        // Unlike DismantleItemAdapter, the icon here follows the boolean ifChoose rather than a
        // string flag.
        if (item.ifChoose) {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_dismantle_selete)
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_dismantle_unselete)
        }
        helper.setText(R.id.tv_name, item.name)
        val iv_product = helper.getView<ImageView>(R.id.iv_product)
        MyGlideEngine.createGlideEngine()
            .loadImage(mContext, item.imgUrl, iv_product)
        val iv_add = helper.getView<ImageView>(R.id.iv_add)
        val iv_min = helper.getView<ImageView>(R.id.iv_min)
        val tv_count = helper.getView<TextView>(R.id.tv_count)
        tv_count.text = item.materialCount.toString()
        // Taps within 100 ms of the last accepted one are dropped; the listener is called after
        // the rebind is requested, with the item already updated.
        RxView.clicks(iv_add).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            item.materialCount += 1
            notifyItemChanged(helper.layoutPosition)
            mItemCountListener?.onItemCount(item)
        }
        RxView.clicks(iv_min).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            // The minus button never takes materialCount below 1: at 1 a tap shows a toast and
            // changes nothing, and at 2 it becomes 1.
            if (item.materialCount <= 1) {
                ToastUtils.showToast(mContext, "数量最少为1")
                return@subscribe
            }
            item.materialCount -= 1
            notifyItemChanged(helper.layoutPosition)
            mItemCountListener?.onItemCount(item)
        }

        //设置数量
        RxView.clicks(tv_count).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            // The dialog opens with materialCount as read at tap time, and it is destroyed on
            // dismiss, so each tap builds a new one.
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(true)
                .enableDrag(false)
                .asCustom(
                    InputCountDialog(mContext, {
                        // The dialog's result replaces materialCount as passed back, then the same
                        // refresh and report steps as the buttons follow.
                        item.materialCount = it
                        notifyItemChanged(helper.layoutPosition)
                        mItemCountListener?.onItemCount(item)
                    }, item.materialCount)
                )
                .show()
        }
    }

    /**
     * Replaces any earlier listener, so only one receives count changes.
     */
    fun setOnItemCountListener(listener: itemCountListener) {
        mItemCountListener = listener
    }

    interface itemCountListener {
        fun onItemCount(item: ProductDetail)
    }
}
