/*
 * Loads image strings into rounded, center-cropped thumbnails with Glide through a plain
 * RecyclerView adapter. setData only swaps the list reference, so rows change only after the
 * caller notifies the adapter or attaches it afterwards. A null list gives zero rows.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvivia.server.R
import com.solvivia.server.utils.ScreenUtils

class CommitReportShowImageAdapter(val mContext: Context) :
    RecyclerView.Adapter<CommitReportShowImageAdapter.ViewHolder?>() {
    /**
     * One CenterCrop and one RoundedCorners instance are shared by every holder and applied in
     * that order: the image is cropped first, then its corners are rounded.
     */
    private var centerCrop = CenterCrop()
    private var roundCorner = RoundedCorners(ScreenUtils.dp2px(mContext, 6f))
    private var mData: List<String?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_commit_show_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mData != null) {
            // A null entry is skipped, so nothing is loaded for that position.
            mData!![position]?.let { holder.fillData(it) }
        }
    }

    override fun getItemCount(): Int {
        return if (mData == null) 0 else mData!!.size
    }

    fun setData(split: MutableList<String>?) {
        this.mData = split
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val selectImage: ImageView = itemView.findViewById(R.id.selectImage)
        fun fillData(get: String) {
            Glide.with(mContext).load(get).transform(centerCrop, roundCorner).into(selectImage)
        }

    }
}
