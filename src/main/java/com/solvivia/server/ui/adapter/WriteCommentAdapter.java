/*
 * Shows a grid of image paths as rounded square thumbnails, each with a delete icon that reports
 * its position to a listener. The cell width is worked out once in the constructor, and convert
 * applies it to every bound cell. The owner of the list removes the item itself when delImg is
 * called.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.pictureselector.MyGlideEngine;
import com.solvivia.server.utils.PhoneUtils;
import com.solvivia.server.utils.ScreenUtils;

public class WriteCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private GridLayoutManager mGridLayoutManager;
    public DelClickListener delClickListener;
    private final int containerWidth;

    public WriteCommentAdapter(GridLayoutManager manager) {
        super(R.layout.item_add_visit_img);
        this.mGridLayoutManager = manager;

        // Space left for the grid, a quarter of which becomes each cell's side: on a 1080-pixel
        // screen where 90dp is 270 pixels, cells are (1080 - 270) / 4 = 202 pixels square.
        containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 90);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_lable);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item, imageView);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = containerWidth / 4;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);

        ImageView delImageView = holder.getView(R.id.selectDel);
        delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects items removed since binding.
                // setDelClickListener must have run first, because the listener is called without
                // a null check.
                delClickListener.delImg(holder.getLayoutPosition());
            }
        });

    }


    public interface DelClickListener {
        void delImg(int position);
    }

    public void setDelClickListener(DelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }
}
