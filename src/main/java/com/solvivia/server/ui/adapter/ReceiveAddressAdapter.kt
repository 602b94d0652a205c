/*
 * Binds each saved address row: area, street address, name and phone, a selection icon, a default
 * badge and a home or company tag. isAddAddress hides the selection icon on every row. Delete and
 * edit taps are throttled to one per second and go to the DeleteClicker set through
 * setOnDeleteCilckListener, together with the address id and the row's layout position.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ListAddressBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 常用地址列表适配器
 */
class ReceiveAddressAdapter(val mContext: Context,val isAddAddress: Boolean) : BaseQuickAdapter<ListAddressBean, BaseViewHolder>(R.layout.item_receive_address) {

    private var mDeleteCilckListener: DeleteClicker? = null
    interface DeleteClicker {
        fun onDeleteCilck(id: Int, position: Int)
        fun onEditClick(id: Int, position: Int, item: ListAddressBean)
    }
    fun setOnDeleteCilckListener(listener: DeleteClicker) {
        this.mDeleteCilckListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ListAddressBean) {
        // The area is plain concatenation of state, city and district; a null part appears in it
        // as the text "null".
        helper?.setText(R.id.tv_area, item?.receiverState + item?.receiverCity + item?.receiverDistrict)
        helper?.setText(R.id.tv_address, item?.receiverAddress)
        helper?.setText(R.id.tv_name, item?.receiverName)
        helper?.setText(R.id.tv_phone, item?.receiverMobile)
        val ivDefort = helper?.getView<TextView>(R.id.tv_defort)
        val tv_label = helper?.getView<TextView>(R.id.tv_label)
        // The icon image follows isSelece, while whether the icon shows at all is decided
        // separately from isAddAddress.
        if (item!!.isSelece){
            helper?.getView<ImageView>(R.id.iv_choose)!!.setImageResource(R.drawable.address_choose)
        }else{
            helper?.getView<ImageView>(R.id.iv_choose)!!.setImageResource(R.drawable.address_unchoose)
        }
        if (isAddAddress) helper?.getView<ImageView>(R.id.iv_choose)!!.visibility = View.GONE
        else helper?.getView<ImageView>(R.id.iv_choose)!!.visibility = View.VISIBLE
        // The badge shows only for the default address and stays hidden for every other address.
        if (item!!.isDefault){
            ivDefort!!.visibility = View.VISIBLE
            ivDefort.setBackgroundResource(R.drawable.orange_cursor)
        }else{
            ivDefort!!.visibility = View.GONE
        }
        // Label 0 hides the tag, and labels 1 and 2 show it with red or blue backgrounds. Any
        // other value leaves the view as it was, so a recycled row keeps the previous row's tag.
        when (item?.label) {
            0 -> {
                tv_label!!.visibility = View.GONE
            }
            1 -> {
                tv_label!!.text = "家"
                tv_label.setBackgroundResource(R.drawable.bg_corner2dp_red_btn)
                tv_label!!.visibility = View.VISIBLE
            }
            2 -> {
                tv_label!!.setBackgroundResource(R.drawable.bg_corner2dp_blue_btn)
                tv_label.text = "公司"
                tv_label.visibility = View.VISIBLE
            }
        }
        // layoutPosition is read when the tap happens, so it gives the row's position at that
        // moment, after any earlier inserts or removals.
        RxView.clicks(helper?.getView(R.id.iv_delect)!!).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    mDeleteCilckListener?.onDeleteCilck(item.id, helper.layoutPosition)
                }
        RxView.clicks(helper?.getView(R.id.tv_correct)!!).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    mDeleteCilckListener?.onEditClick(item!!.id, helper.layoutPosition,item!!)
                }
    }
}
