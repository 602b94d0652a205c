package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent

/**
 * 故障视频: the media grid of AllMediaActivity for the given addresses; those naming a video file
 * come first and play in PlayActivity.
 */
class CompressVideoActivity : AllMediaActivity() {

    companion object {
        private val VIDEO = Regex(".*\\.(mp4|mov|m4v|3gp|avi|mkv)(\\?.*)?", RegexOption.IGNORE_CASE)

        fun jump(mContext: Activity, urls: List<String>) {
            val (videos, images) = urls.filter { it.isNotEmpty() }.partition { VIDEO.matches(it) }
            val intent = Intent(mContext, CompressVideoActivity::class.java)
            intent.putStringArrayListExtra("videos", ArrayList(videos))
            intent.putStringArrayListExtra("images", ArrayList(images))
            mContext.startActivity(intent)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "故障视频"
    }
}
