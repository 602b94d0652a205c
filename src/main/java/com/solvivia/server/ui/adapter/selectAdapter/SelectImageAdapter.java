/*
 * Backs a grid of up to three square image cells, where an entry with an empty image path is shown
 * as an empty add cell. Tapping an add cell reports its position to the BaseItemClickListener and
 * opens a multi-picture picker whose count drops by one for each entry in the list; tapping a
 * filled cell opens a full-screen preview of that image through ImagePreview. Deleting removes the
 * entry, appends an add cell when two filled entries remain, and reports the new list size through
 * UpdateListener. addSelectImageData and addUploadImageUrl store picked paths and upload URLs by
 * position.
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

import cc.shinichi.library.ImagePreview;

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

public class SelectImageAdapter extends RecyclerView.Adapter {
    /**
     * Maximum number of cells; addSelectImageData and the delete handler both compare against it.
     */
    private static final int TOTAL_SIZE = 3;
    private Activity mContext;
    /**
     * Only the reference from setmData is stored, so adds and deletes change the caller's list.
     */
    private List<ImageSelectData> mData;
    private final int containerWidth;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;

    BaseItemClickListener selectImageListener;
    /**
     * Called after every delete without a null check, so it must be set before a delete icon is
     * tapped.
     */
    public UpdateListener updateListener;
    public void setmData(List<ImageSelectData> mData) {
        this.mData = mData;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    /**
     * Counts entries flagged selected, which addSelectImageData sets and addUnSelectData leaves
     * false; the counter restarts at zero on each call, and the list must be set.
     */
    public int getSelectDataSize() {
        selectedCount = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSelectImage()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public SelectImageAdapter(Activity mContext) {
        this.mContext = mContext;
        // Ninety percent of the screen width; cells take a third, e.g. 1080 px gives 972 and 324
        // px squares.
        containerWidth = (int) (PhoneUtils.getScreenWidth(mContext) * 0.9);
        centerCrop = new CenterCrop();
        // Corner radius of 6 dp converted to pixels.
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
        // A list never set gives an empty grid.
        return mData == null ? 0 : mData.size();
    }

    public interface UpdateListener {
        /**
         * size is the whole list length, any add cell included.
         */
        void updateText(int size);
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
                if (selectImageListener != null) {
                    int adapterPosition = getAdapterPosition();
                    // Empty cells open the picker, filled cells open the preview.
                    if (TextUtils.isEmpty(mData.get(adapterPosition).getImagePath())) {
                        selectImageListener.onClick(getAdapterPosition());
                        // The count is 4 minus the list size, e.g. one image plus the add cell
                        // gives 2.
                        BitmapUtils.selectPictureList(mContext, 4 - mData.size());
                    } else {
                        // Only the tapped image is passed, so the preview starts at index 0.
                        ImagePreview.getInstance().setContext(mContext).setIndex(0).setImage(mData.get(adapterPosition).getImagePath()).start();
                    }
                }
            });

            selectDel.setOnClickListener(v -> {
                // 删除点位置的数据
                int adapterPosition = getAdapterPosition();
                // NO_POSITION appears while the holder is detached or awaiting layout; removing at
                // it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mData.remove(adapterPosition);

                int selectDataSize = 0;
                for (ImageSelectData data : mData) {
                    if (!TextUtils.isEmpty(data.getImagePath())) {
                        selectDataSize++;
                    }
                }
                // Example: three filled, delete one, two remain with no add cell, so an empty
                // entry is appended.
                if (selectDataSize == (TOTAL_SIZE - 1)) {
                    addUnSelectData();
                }
                // 通知刷新
                notifyDataSetChanged();
                // Reports the size after any append, so the three-filled example reports 3: two
                // images and the add cell.
                updateListener.updateText(mData.size());
            });
        }

        /**
         * Shows the image with center crop and rounded corners, or an empty cell without the delete icon.
         *
         * @param item ImageSelectData
         */
        private void fillData(ImageSelectData item) {
            // The placeholder drawable shows while loading and when the load fails.
            if (!TextUtils.isEmpty(item.getImagePath())) {
                Glide.with(mContext).load(item.getImagePath()).transform(centerCrop, roundCorner).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                // Clears any earlier load so a recycled holder stops showing another item's image.
                Glide.with(mContext).clear(selectImage);
                selectImage.setImageDrawable(null);
                selectDel.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The position must be in range of the list.
     */
    public void addUploadImageUrl(int position, String url) {
        mData.get(position).setUploadImageUrl(url);
    }

    public void addSelectImageData(int position, String imagePath) {
        // 添加数据
        ImageSelectData imageSelectData = new ImageSelectData(true, imagePath, "");
        // With three entries, the one at index two is removed and the new entry appended, ignoring
        // position; otherwise it is inserted at position, which must lie between 0 and the size.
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
        mData.add(imageSelectData);
    }

    public void setSelectImageListener(BaseItemClickListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    /**
     * Scratch counter written only by getSelectDataSize.
     */
    private int selectedCount = 0;

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
      }
}
