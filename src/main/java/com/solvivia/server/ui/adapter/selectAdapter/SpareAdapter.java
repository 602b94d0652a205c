/*
 * Shows up to six images in a three-column grid, where cells with no image path act as empty add
 * slots. Click and delete listeners are attached once per holder in its constructor and read the
 * adapter position when tapped. Tapping an empty slot notifies spareListener and mListener and
 * opens the album picker through BitmapUtils. The caller later inserts the pick with
 * addSelectImageData and records its upload URL with addUploadImageUrl. Deleting keeps at most one
 * empty slot, re-adding one only when the list drops from six full images, and getUploadImagePath
 * joins the stored URLs.
 */
package com.solvivia.server.ui.adapter.selectAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class SpareAdapter extends RecyclerView.Adapter {

    private List<ImageSelectData> mData;
    private Activity mContext;
    private final int containerWidth;
    /**
     * Created once and shared by every load, so each bind does not allocate new transformations.
     */
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;
    /**
     * Maximum number of cells, counting an empty add slot.
     */
    private static final int TOTAL_SIZE = 6;

    BaseItemClickListener spareListener;
    /**
     * Called with no null check whenever an empty cell is tapped while spareListener is set, so
     * both must be set together.
     */
    AllImageAdapter.OnItemClickListener mListener;

    public SpareAdapter(Activity mContext) {
        this.mContext = mContext;
        // Example: a 1080 px screen gives 972, so each square cell is 972 / 3 = 324 px.
        containerWidth = (int) (PhoneUtils.getScreenWidth(mContext) * 0.9);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(mContext, 6));
    }

    public void setmData(List<ImageSelectData> mData) {
        this.mData = mData;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        ImageView selectDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = containerWidth / 3;
            layoutParams.height = layoutParams.width;
            itemView.setLayoutParams(layoutParams);

            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);

            selectImage.setOnClickListener(view -> {
                if (spareListener != null) {
                    // 添加照片
                    int adapterPosition = getAdapterPosition();
                    // Only empty cells start the album picker; tapping a cell that already holds
                    // an image does nothing.
                    if (TextUtils.isEmpty(mData.get(adapterPosition).getImagePath())) {
                        spareListener.onClick(getAdapterPosition());
                        mListener.onItemClick("4");
                        BitmapUtils.selectPictureFromAlbum(mContext);
                    }
                }
            });

            selectDel.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mData.remove(adapterPosition);
                int num = 0;
                for (ImageSelectData date : mData) {
                    if (!TextUtils.isEmpty(date.getImagePath())) {
                        num += 1;
                    }
                }
                // Exactly five images left means the list was full with no add slot, so one is
                // appended. Example: six images, one deleted, gives five plus a new slot. Five
                // images plus a slot, one deleted, gives four and leaves the existing slot.
                if (num == TOTAL_SIZE - 1) {
                    addUnSelectData();
                }
                notifyDataSetChanged();
            });
        }

        private void fillData(ImageSelectData data) {
            if (!TextUtils.isEmpty(data.getImagePath())) {
                Glide.with(mContext)
                        .load(data.getImagePath())
                        .transform(centerCrop, roundCorner)
                        .into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                // Cancels any pending load from a recycled holder before blanking the cell, so an
                // old image cannot reappear.
                Glide.with(mContext).clear(selectImage);
                selectImage.setImageDrawable(null);
                // INVISIBLE keeps the delete icon's layout space, and an invisible view receives
                // no taps, so an empty cell cannot be deleted.
                selectDel.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * 获取上传文件的路径
     *
     * @return
     */
    public String getUploadImagePath() {
        // Skips entries with no upload URL and joins the rest with ";". For example, "a", "", "b"
        // gives "a;b".
        String uploadImagePath = "";
        for (ImageSelectData date : mData) {
            if (TextUtils.isEmpty(date.getUploadImageUrl())) {
                continue;
            }
            uploadImagePath += date.getUploadImageUrl() + ";";
        }
        if (uploadImagePath.endsWith(";")) {
            uploadImagePath = uploadImagePath.substring(0, uploadImagePath.length() - 1);
        }
        return uploadImagePath;
    }

    /**
     * 图片上传后，文件条目加入对应文件的上传地址
     *
     * @param position
     * @param uploadImageUrl
     */
    public void addUploadImageUrl(int position, String uploadImageUrl) {
        mData.get(position).setUploadImageUrl(uploadImageUrl);
    }

    public void addSelectImageData(int position, String imagePath) {
        ImageSelectData data = new ImageSelectData(true, imagePath, "");
        // When the list already holds six entries, its last entry is dropped and the new image is
        // appended, ignoring position. Example: five images plus an add slot becomes six images.
        // Otherwise the image is inserted at position, shifting later entries right.
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(data);
        } else {
            mData.add(position, data);
        }
    }


    /**
     * 尾部添加一个照片添加框
     */
    private void addUnSelectData() {
        ImageSelectData data = new ImageSelectData(false, "", "");
        mData.add(data);
    }

    public void setSpareListener(BaseItemClickListener spareListener) {
        this.spareListener = spareListener;
    }

    public void setmListener(AllImageAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String index);
    }


}
