package com.solvivia.server.function.order

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.ui.dialog.ChooseFunctionDialog

/**
 * Asks whether to open the order's fault video or its fault photos; the listener gets true for
 * the video. The photo count comes from list when given, else from faultImgArray.
 */
class FaultVideoAndImgDialog(
    private val context: Context,
    private val data: RepairDetailData,
    private val faultImgArray: List<String>,
    private val list: List<String>?,
    private val listener: ClickListenerInterface
) {

    fun builder(): BasePopupView {
        val video = ChooseBean("故障视频", false)
        val items = mutableListOf<ChooseBean>()
        if (!TextUtils.isEmpty(data.faultVideo)) {
            items.add(video)
        }
        val images = (list ?: faultImgArray).filter { it.isNotEmpty() }
        items.add(ChooseBean("故障图片（${images.size}张）", false))
        return XPopup.Builder(context).asCustom(ChooseFunctionDialog(context, items) { item ->
            listener.onClick(item === video)
        })
    }

    fun interface ClickListenerInterface {
        fun onClick(isVideo: Boolean)
    }
}
