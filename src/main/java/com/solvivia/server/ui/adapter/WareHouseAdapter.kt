/*
 * Binds product rows for the warehouse list. Each row shows a thumbnail loaded through the Glide
 * engine that opens a full-screen viewer when tapped, the product name, and the product's labels
 * as chips in a nested RecyclerView with a flow layout. The nested list gets a fresh
 * TipsWearHouseGridAdapter on every bind, so a recycled row never keeps the previous product's
 * labels.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.EquimentsBean
import com.solvivia.server.http.bean.ProductBean
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.SpacesItemRightBottomDecoration
import com.solvivia.server.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class WareHouseAdapter :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_warehouse_manager) {

    interface morelicker {
        fun moreClick(item: EquimentsBean?)
    }

    var mClicker: morelicker? = null
    override fun convert(helper: BaseViewHolder, item: ProductBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_layble)
        // The layout manager and spacing decoration are set only on this view's first bind. A
        // recycled view already has them, and adding the decoration again would stack another 12dp
        // by 6dp of spacing on each bind.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.addItemDecoration(
                SpacesItemRightBottomDecoration(
                    ScreenUtils.dp2px(mContext, 12f),
                    ScreenUtils.dp2px(mContext, 6f)
                )
            )
        }
        val lableAdapter = TipsWearHouseGridAdapter()
        lableAdapter.bindToRecyclerView(recyclerView)
        lableAdapter.setNewData(item.labels)

        val imageview = helper.getView<ImageView>(R.id.iv_icon)
        imageview.setOnClickListener {
            XPopup.Builder(mContext).asImageViewer(
                imageview,
                item.imgUrl,
                SmartGlideImageLoader()
            ).show()
        }
        MyGlideEngine.createGlideEngine().loadImage(mContext, item.imgUrl, imageview)

        helper.setText(R.id.tv_title, item.name)


    }

    fun setViewClick(listener: morelicker) {
        mClicker = listener
    }

}
