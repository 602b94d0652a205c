package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityInfoListBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.play.PlayActivity
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.http.bean.requestparams.FaultBean
import com.solvivia.server.pictureselector.MyGlideEngine

/**
 * 故障图片: the order's fault videos and pictures in a grid, videos first. A video plays in
 * PlayActivity; a picture opens the preview of all pictures. Extras: "videos", "images".
 */
open class AllMediaActivity : BaseActivity() {
    private lateinit var binding: ActivityInfoListBinding

    companion object {
        fun jumpMedias(mContext: Activity, data: RepairDetailData, faultImgArray: List<String>, list: List<String>?) {
            // Gson may leave faultVideo null although it is declared non-null.
            val video: String? = data.faultVideo
            val intent = Intent(mContext, AllMediaActivity::class.java)
            intent.putStringArrayListExtra("videos", if (video.isNullOrEmpty()) arrayListOf() else arrayListOf(video))
            intent.putStringArrayListExtra("images", (list ?: faultImgArray).filterTo(ArrayList()) { it.isNotEmpty() })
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
        title.text = "故障图片"
    }

    override fun initControls() {
        super.initControls()
        val videos = intent.getStringArrayListExtra("videos") ?: arrayListOf()
        val images = intent.getStringArrayListExtra("images") ?: arrayListOf()
        val items = videos.map { FaultBean("video", "1", it) } + images.map { FaultBean("img", images.size.toString(), it) }
        binding.tvInfo.text = "视频${videos.size}个，图片${images.size}张"
        val adapter = MediaAdapter(items)
        adapter.setOnItemClickListener { _, _, position ->
            if (position < videos.size) {
                val intent = Intent(this, PlayActivity::class.java)
                intent.putExtra("play_url", videos[position])
                startActivity(intent)
            } else {
                ImagePreview.getInstance().setContext(this).setIndex(position - videos.size).setImageList(images).start()
            }
        }
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = adapter
    }

    /** A grid cell: the thumbnail, with the play mark for a video. */
    private class MediaAdapter(data: List<FaultBean>) :
        BaseQuickAdapter<FaultBean, BaseViewHolder>(R.layout.item_fault_img_label, data) {
        override fun convert(helper: BaseViewHolder, item: FaultBean) {
            helper.getView<View>(R.id.iv_play_video).visibility = if ("video" == item.type) View.VISIBLE else View.GONE
            helper.getView<View>(R.id.ll_count).visibility = View.GONE
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(helper.itemView.context, item.url, helper.getView(R.id.iv_img))
        }
    }
}
