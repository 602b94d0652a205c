/*
 * Shows a visit's images with rounded corners and caps the grid at three cells. When there are
 * more than three images, the third cell shows the total count. Tapping any cell opens a
 * full-screen preview of the whole list, starting at that cell's position.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.pictureselector.MyGlideEngine;
import com.solvivia.server.utils.PhoneUtils;
import com.solvivia.server.utils.ScreenUtils;

public class VisitImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    //构造
    public VisitImageAdapter() {
        super(R.layout.item_add_visit);
    }
    private final int containerWidth;    //item container宽度
    {
        containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 48);    // 屏幕宽度- 48：宽度差
    }
    @Override
    public int getItemCount() {
        // For example, with five images only three cells are shown.
        if (mData.size()>3){
            return 3;
        } else
            return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_lable);
        // With five images the third cell shows "共5张", the total count; with three or fewer the
        // count overlay stays hidden.
        if (helper.getLayoutPosition()==2){
            if (mData.size()>3){
                helper.setText(R.id.tv_count,"共"+mData.size()+"张");
                helper.getView(R.id.ll_count).setVisibility(View.VISIBLE);
            } else
                helper.getView(R.id.ll_count).setVisibility(View.GONE);

        }
        // The preview gets the full list, so with five images a user can swipe from the third cell
        // to images four and five, which have no cells.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(helper.getLayoutPosition())
                        .setImageList(mData)
                        .start();
            }
        });

        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.toString(), imageView);
    }
}
