/*
 * Shows ChooseBean order-handling options as text, plus an icon picked by exact match on the
 * item's name.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.ChooseBean

class ChooseOrderTypeAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_order_type) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        //设置名字
        val tvContent: TextView = helper.getView(R.id.tv_content)
        //设置图标
        val ivIcon: ImageView = helper.getView(R.id.iv_icon)
        //设置name
        tvContent.text = item.name
        // The match is on exact label strings, so any other name leaves the icon untouched, and a
        // recycled row then keeps the previous item's icon. A new option needs its own branch
        // here.
        when(item.name){
            "线上处理"->{
                ivIcon.setImageResource(R.drawable.icon_online_phone)
            }
            "线下到店"->{
                ivIcon.setImageResource(R.drawable.icon_mark2)
            }
            "联系客户"->{
                ivIcon.setImageResource(R.drawable.icon_mark1)
            }

            "安装日期"->{
                ivIcon.setImageResource(R.drawable.icon_after_sale)
            }
            "拆机发货"->{
                ivIcon.setImageResource(R.drawable.icon_deliver_send)
            }
            "设备问题"->{
                ivIcon.setImageResource(R.drawable.icon_equipment_problem)
            }
            "备件申请"->{
                ivIcon.setImageResource(R.drawable.icon_mark3)
            }

        }
    }
}
