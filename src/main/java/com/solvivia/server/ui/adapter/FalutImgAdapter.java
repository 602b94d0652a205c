/*
 * Shows fault media items as thumbnails with rounded corners, with a play icon over videos. Only
 * the first four items are shown. When the list holds more than four, the fourth cell also shows
 * an overlay with a total count.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.requestparams.FaultBean;
import com.solvivia.server.pictureselector.MyGlideEngine;

import java.util.List;

public class FalutImgAdapter extends BaseQuickAdapter<FaultBean, BaseViewHolder> {

    public FalutImgAdapter(List<FaultBean> urls) {
        super(R.layout.item_fault_img_label, urls);

    }

    @Override
    public int getItemCount() {
        // This caps the row count, so a list of 7 items yields 4 rows and one of 2 yields 2.
        if (mData.size() > 4) {
            return 4;
        } else {
            return mData.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setVisibility(View.VISIBLE);

        ImageView iv_play_video = helper.getView(R.id.iv_play_video);
        // The icon is set in both branches because holders are recycled; otherwise an image row
        // could keep a video's icon.
        if ("video".equals(item.getType())) {
            iv_play_video.setVisibility(View.VISIBLE);
        } else {
            iv_play_video.setVisibility(View.GONE);
        }
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.getUrl(), iv_img);
        switch (helper.getLayoutPosition()) {
            case 3:
                if (mData.size() > 4) {
                    // When the first item is a video, it is left out of the count. Six items led
                    // by a video read "共5张" and six without one read "共6张". The count uses the
                    // whole list, not just the four shown.
                    if ("video".equals(mData.get(0).getType())) {
                        helper.setText(R.id.tv_count, "共" + (mData.size() -1) + "张");
                    }else {
                        helper.setText(R.id.tv_count, "共" + (mData.size()) + "张");
                    }
                    helper.getView(R.id.ll_count).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_count).setVisibility(View.GONE);
                }
                break;
            default:
                // Every other position hides the overlay, so a holder that showed it at position 3
                // does not carry it to another row.
                helper.getView(R.id.ll_count).setVisibility(View.GONE);
                break;
        }
    }
}
