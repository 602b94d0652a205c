/*
 * Binds the scanned product rows of a warehouse record. The image is loaded through the Glide
 * engine and opens a full-screen viewer when tapped, and the title shows the product name.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.Detail
import com.solvivia.server.pictureselector.MyGlideEngine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class WareHouseScanAdapter :
    BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.item_warehouse_scan) {
    override fun convert(helper: BaseViewHolder, item: Detail) {

        val imageview = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadImage(mContext, item.imgUrl, imageview)

        imageview.setOnClickListener {
            XPopup.Builder(mContext).asImageViewer(
                imageview,
                item.imgUrl,
                SmartGlideImageLoader()
            ).show()
        }
        helper.setText(R.id.tv_title, item.productName)
        // The count shows the stored number over the total, so 3 of 10 appears as "3 / 10".
        helper.setText(R.id.tv_count, "${item.storeNum} / ${item.num}")

    }

}
