/*
 * Backs a grid of square image cells for a problem description, holding up to six ImageSelectData
 * entries, where an entry with an empty image path is shown as an empty add cell. Tapping an add
 * cell reports its position to the BaseItemClickListener, sends "3" to the AllImageAdapter
 * listener and opens the album picker. addSelectImageData and addUploadImageUrl let the owner
 * store a picked path and its uploaded URL by position, and getUploadImagePath joins those URLs
 * into one string. Delete taps remove entries in place and append an add cell when the filled
 * count drops to five.
 */
package com.solvivia.server.ui.adapter.selectAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.solvivia.server.R;
import com.solvivia.server.contract.BaseItemClickListener;
import com.solvivia.server.http.bean.ImageSelectData;
import com.solvivia.server.utils.BitmapUtils;
import com.solvivia.server.utils.PhoneUtils;
import com.solvivia.server.utils.ScreenUtils;

import java.util.List;

public class ProblemBodyAdapter extends RecyclerView.Adapter {
    /**
     * Maximum number of cells; addSelectImageData and the delete handler both compare against it.
     */
    private static final int TOTAL_SIZE = 6;
    private Activity mContext;
    /**
     * Shared with whoever passed it to setmData, since only the reference is stored; adds and
     * deletes change that same list.
     */
    private List<ImageSelectData> mData;
    private final int containerWidth;
    /**
     * Built once and reused for every Glide load instead of per bind.
     */
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;

    BaseItemClickListener problemBodyListener;
    AllImageAdapter.OnItemClickListener mListener;

    public void setmData(List<ImageSelectData> mData) {
        this.mData = mData;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    public ProblemBodyAdapter(Activity mContext) {
        this.mContext = mContext;
        // Ninety percent of the screen width; each cell takes a third of it, e.g. a 1080 px screen
        // gives 972 and square cells of 324 px.
        containerWidth = (int) (PhoneUtils.getScreenWidth(mContext) * 0.9);
        centerCrop = new CenterCrop();
        // Corner radius of 6 dp converted to pixels for Glide.
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(mContext, 6));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A list never set gives an empty grid instead of failing.
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        ImageView selectDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Height copies width so every cell is square.
            layoutParams.width = containerWidth / 3;
            layoutParams.height = layoutParams.width;
            itemView.setLayoutParams(layoutParams);
            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);

            selectImage.setOnClickListener(v -> {
                if (problemBodyListener != null) {
                    int adapterPosition = getAdapterPosition();
                    // Only cells without an image path react; tapping a filled cell does nothing
                    // here.
                    if (TextUtils.isEmpty(mData.get(adapterPosition).getImagePath())) {
                        problemBodyListener.onClick(getAdapterPosition());
                        mListener.onItemClick("3");
                        BitmapUtils.selectPictureFromAlbum(mContext);
                    }
                }
            });

            selectDel.setOnClickListener(v -> {
                // 删除点位置的数据
                int adapterPosition = getAdapterPosition();
                // The holder reports NO_POSITION while detached or awaiting layout, and removing
                // at that index would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mData.remove(adapterPosition);
                // Counts filled entries left after the removal.
                int selectDataSize = 0;
                for (ImageSelectData data : mData) {
                    if (!TextUtils.isEmpty(data.getImagePath())) {
                        selectDataSize++;
                    }
                }
                // Example: six filled entries, delete one, five remain and no add cell exists, so
                // an empty entry is appended; with five filled plus an add cell, a delete leaves
                // four and the existing add cell stays.
                if (selectDataSize == (TOTAL_SIZE - 1)) {
                    addUnSelectData();
                }
                // 通知刷新
                notifyDataSetChanged();
            });
        }

        /**
         * Shows the image with center crop and rounded corners, or an empty cell without the delete icon.
         *
         * @param item ImageSelectData
         */
        private void fillData(ImageSelectData item) {
            // Filled entries load through Glide with the shared transforms and show the delete
            // icon; empty ones first clear any earlier load so a recycled holder stops showing
            // another item's image.
            if (!TextUtils.isEmpty(item.getImagePath())) {
                Glide.with(mContext).load(item.getImagePath()).transform(centerCrop, roundCorner).into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mContext).clear(selectImage);
                selectImage.setImageDrawable(null);
                selectDel.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Joins non-empty upload URLs in list order with semicolons, e.g. "a", "", "b" gives "a;b";
     * with no URLs the result is an empty string.
     */
    public String getUploadImagePath() {
        String uploadImageUrl = "";
        for (ImageSelectData data : mData) {
            if (!TextUtils.isEmpty(data.getUploadImageUrl())) {
                uploadImageUrl = uploadImageUrl + data.getUploadImageUrl() + ";";
            }
        }
        // Strips the separator added after the last URL.
        if (uploadImageUrl.endsWith(";")) {
            return uploadImageUrl.substring(0, uploadImageUrl.length() - 1);
        }
        return uploadImageUrl;
    }

    public void addUploadImageUrl(int position, String url) {
        // The position must be in range of the list.
        mData.get(position).setUploadImageUrl(url);
    }

    public void addSelectImageData(int position, String imagePath) {
        // 添加数据
        ImageSelectData imageSelectData = new ImageSelectData(true, imagePath, "");
        // When the list already holds six entries, the one at index five is removed and the new
        // entry appended at the end, ignoring position; otherwise it is inserted at position,
        // which must lie between 0 and the size.
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(imageSelectData);
        } else {
            mData.add(position, imageSelectData);
        }
    }

    private void addUnSelectData() {
        // 添加数据
        ImageSelectData imageSelectData = new ImageSelectData(false, "", "");
        // Not selected and with an empty path, so fillData draws it as an empty cell.
        mData.add(imageSelectData);
    }

    public void setProblemBodyListener(BaseItemClickListener problemBodyListener) {
        this.problemBodyListener = problemBodyListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String tag);
    }

    /**
     * This listener is called without a null check when an add cell is tapped with
     * problemBodyListener set.
     */
    public void setmListener(AllImageAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
