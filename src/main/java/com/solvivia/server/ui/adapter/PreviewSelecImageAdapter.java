/*
 * Shows image URLs or paths as square thumbnails with rounded corners, sized so that three fit in
 * a row. An empty entry, or an empty or null list, shows the text view instead of an image.
 */
package com.solvivia.server.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.utils.PhoneUtils;
import com.solvivia.server.utils.ScreenUtils;

import java.util.List;

public class PreviewSelecImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int containerWidth;    //item container宽度
    private final RoundedCorners roundCorner;
    private final CenterCrop centerCrop = new CenterCrop();
    /**
     * Holds the list passed to the constructor, and convert checks this list for null or empty.
     */
    private List<String> mData;

    public PreviewSelecImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        mData = data;
        // For example, a 1080 px wide screen at density 3 gives 1080 − 210 = 870 px, so each
        // thumbnail is 290 px.
        containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 70);    // 屏幕宽度- 70：宽度差

        //显示mask的图片圆角
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(), 6));

    }

    @Override
    protected void convert(BaseViewHolder helper, String date) {
        // An empty string in the list hides the image and shows the text, the same as an empty
        // list.
        if (null == mData || mData.isEmpty() || TextUtils.isEmpty(date)) {
            TextView detile = helper.getView(R.id.tv_detile);
            detile.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_lable).setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.tv_detile).setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.iv_lable);
        imageView.setVisibility(View.VISIBLE);
        // The centre crop is applied before the rounded corners, so the corners are cut from the
        // cropped square; the placeholder is shown while loading and on failure.
        Glide.with(mContext)
                .load(date)
                .transform(centerCrop, roundCorner)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The height is set equal to the width, so the thumbnail is square.
        params.width = containerWidth / 3;
        params.height = params.width;
        imageView.setLayoutParams(params);
    }
}
