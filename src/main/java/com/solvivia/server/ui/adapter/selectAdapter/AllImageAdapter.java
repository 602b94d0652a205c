/*
 * Drives a grid of image slots backed by a caller-supplied list of ImageSelectData, where an entry
 * with an empty image path is an empty slot. Tapping an empty slot notifies two listeners and
 * opens the album; the chosen picture is then inserted through addSelectImageData.
 * addUploadImageUrl records upload results, and getUploadImagePath joins them. Deleting removes
 * the entry, appends an empty slot when the grid drops from full, and redraws. The add methods do
 * not notify, so the caller must refresh the view.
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

public class AllImageAdapter extends RecyclerView.Adapter {

    /**
     * Largest list size addSelectImageData keeps; at this size it replaces the last entry instead
     * of growing the list.
     */
    private static final int TOTAL_SIZE = 6;
    private final int containerWidth;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;

    private List<ImageSelectData> mData;
    private Activity mContext;
    BaseItemClickListener allImageListener;

    public AllImageAdapter( Activity context) {
        mContext = context;
        // Cells are a third of 90% of the screen width: a 1080-pixel screen gives 972, and so
        // 324-pixel square cells.
        containerWidth = (int) (PhoneUtils.getScreenWidth(context) * 0.9);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(context, 6));
    }

    /**
     * Keeps the caller's list itself, so every add and delete here changes that list. It must be
     * set before any method that reads mData.
     */
    public void setmData(List<ImageSelectData> data) {
        mData = data;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_image,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ((ViewHolder) holder).fillData(mData.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 寻找上传的图片路径
     */
    public String getUploadImagePath() {
        String imageUrl = "";
        for (ImageSelectData item : mData) {
            if (!TextUtils.isEmpty(item.getUploadImageUrl())) {
                imageUrl += item.getUploadImageUrl() + ";";
            }
        }

        // Drops only the separator after the last URL: "a;b;" becomes "a;b", and no upload URLs
        // give "".
        if (imageUrl.endsWith(";")) {
            imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
        }
        return imageUrl;
    }

    /**
     * 添加上传成功的
     */
    public void addUploadImageUrl(int position, String uploadImageUrl) {
        mData.get(position).setUploadImageUrl(uploadImageUrl);
    }

    public void addSelectImageData(int position, String url) {
        ImageSelectData imageSelectData = new ImageSelectData(true, url, "");
        // When the list is full, the last entry is dropped and the new image is appended, ignoring
        // position. Otherwise it is inserted at position, so passing the empty slot's index puts
        // the image just before that slot.
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(imageSelectData);
        } else {
            mData.add(position, imageSelectData);
        }
    }

    private void addUnSelectData() {
        ImageSelectData imageSelectData = new ImageSelectData(false, "", "");
        mData.add(imageSelectData);
    }

    public void setAllImageListener(BaseItemClickListener allImageListener) {
        this.allImageListener = allImageListener;
    }

    OnItemClickListener mListener;

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage, selectDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = containerWidth / 3;
            layoutParams.height = layoutParams.width;
            itemView.setLayoutParams(layoutParams);
            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);
            // Acts only on empty slots, and only when allImageListener is set. mListener is then
            // called without a check, so setmListener must also have run.
            selectImage.setOnClickListener(v -> {
                if (allImageListener != null) {
                    int position = getAdapterPosition();
                    String imagePath = mData.get(position).getImagePath();
                    if (TextUtils.isEmpty(imagePath)) {
                        mListener.onItemClick("1");
                        allImageListener.onClick(getAdapterPosition());
                        BitmapUtils.selectPictureFromAlbum(mContext);
                    }
                }
            });
            selectDel.setOnClickListener(v -> {
                int position = getAdapterPosition();
                mData.remove(position);
                int count = 0;
                for (ImageSelectData item : mData) {
                    if (!TextUtils.isEmpty(item.getImagePath())) {
                        count ++;
                    }
                }
                // Six images, delete one: five remain, so an empty slot is appended. Five images
                // plus a slot, delete one: four remain and nothing is added.
                if (count == TOTAL_SIZE - 1) {
                    // 增加一个未选择的布局
                    addUnSelectData();
                }
                // A full redraw covers the case where an entry was both removed and appended.
                notifyDataSetChanged();

            });
        }

        private void fillData(ImageSelectData imageSelectData) {
            if (!TextUtils.isEmpty(imageSelectData.getImagePath())) {
                Glide.with(mContext).load(imageSelectData.getImagePath()).transform(centerCrop, roundCorner).into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                selectImage.setImageDrawable(null);
                // INVISIBLE hides the delete icon but keeps its space in the cell.
                selectDel.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String bean);

    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
