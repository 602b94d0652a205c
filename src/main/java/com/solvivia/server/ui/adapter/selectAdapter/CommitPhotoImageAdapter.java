/*
 * Manages a photo grid where an ImageSelectData entry with an empty path is an empty slot that
 * opens the camera, and a filled entry opens a full-screen preview. The slot limit defaults to
 * six, and setTotalSize can change it. Deleting removes the tapped index from both mData and
 * uploadDtaList, so the two lists stay aligned by index. It then appends an empty slot if the grid
 * has dropped from full, redraws, and reports the new size through UpdateListener. getUploadList
 * and getUploadImagePath each return ";"-joined URLs, from uploadDtaList and from the entries
 * respectively.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommitPhotoImageAdapter extends RecyclerView.Adapter {

    /**
     * Slot limit read by addSelectImageData and the delete handler. Call setTotalSize before
     * adding images so both use the same value.
     */
    private int TOTAL_SIZE = 6;
    private final int containerWidth;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;

    private List<ImageSelectData> mData;
    private Activity mContext;
    BaseItemClickListener selectImageListener;
    public UpdateListener updateListener;

    public CommitPhotoImageAdapter(Activity context) {
        mContext = context;
        // Cells are a third of the screen width less 48dp: on a 1080-pixel screen where 48dp is
        // 144 pixels, cells are 312 pixels square.
        containerWidth = PhoneUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(context, 4));
    }


    public String uploadImgListUrl;
    /**
     * Upload URLs kept by index alongside mData; the delete handler removes the element at the
     * deleted position.
     */
    public ArrayList uploadDtaList = new ArrayList();

    public String getUploadList() {

        // After setUploadDtaList the list holds one URL per element. They are joined with ";",
        // a leading "[", the trailing ";" and a trailing "]" are stripped, commas become ";" and
        // all spaces are removed, so ["a", "b"] becomes "a;b". An empty or null list gives "".
        if (uploadDtaList != null && uploadDtaList.size() > 0) {
            String strArray = "";
            for (int i = 0; i < uploadDtaList.size(); i++) {
                strArray += uploadDtaList.get(i) + ";";
            }
            // These steps also reduce a single element in list-string form: "[a, b]" becomes "[a,
            // b];", then "a, b]", then "a, b", then "a; b", and finally "a;b".
            if (strArray.startsWith("[")) {
                strArray = strArray.substring(1, strArray.length());
            }
            if (strArray.endsWith(";")) {
                strArray = strArray.substring(0, strArray.length() - 1);
            }
            if (strArray.endsWith("]")) {
                strArray = strArray.substring(0, strArray.length() - 1);
            }
            strArray = strArray.replaceAll(",", ";").replaceAll(" ", "");
            return strArray;
        }
        return "";
    }


    /**
     * Copies the list, so later deletions leave the caller's list unchanged; null gives an empty
     * list.
     */
    public void setUploadDtaList(List<String> urlList) {
        // Stores one element per URL, so entries line up with the images in the grid.
        uploadDtaList = urlList == null ? new ArrayList<>() : new ArrayList<>(urlList);

    }

    /**
     * Keeps the caller's list itself, so adds and deletes change it. It must be set before binding
     * or before any method that walks mData.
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commit_select_image_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = containerWidth / 3;
        layoutParams.height = layoutParams.width;
        holder.itemView.setLayoutParams(layoutParams);
        if (holder instanceof ViewHolder) {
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

        if (imageUrl.endsWith(";")) {
            imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
        }
        return imageUrl;
    }

    /**
     * 文件数量
     */
    public String getImagePathSize() {
        int count = 0;
        for (ImageSelectData item : mData) {
            if (!TextUtils.isEmpty(item.getImagePath())) {
                count++;
            }
        }
        return String.valueOf(count);
    }

    public void addSelectImageData(int position, String url) {
        ImageSelectData imageSelectData = new ImageSelectData(true, url, "");
        // With TOTAL_SIZE entries, the last is dropped and the new image is appended, ignoring
        // position. With the default 6, five images plus a slot means adding an image replaces the
        // slot.
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(imageSelectData);
        } else {
            mData.add(position, imageSelectData);
        }
    }

    public void setTotalSize(int count) {
        TOTAL_SIZE = count;
    }

    private void addUnSelectData() {
        ImageSelectData imageSelectData = new ImageSelectData(false, "", "");
        mData.add(imageSelectData);
    }

    public void setSelectImageListener(BaseItemClickListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage, selectDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);
            selectImage.setOnClickListener(v -> {
                // Taps do nothing until setSelectImageListener has run, even on filled slots that
                // would only open a preview.
                if (selectImageListener != null) {
                    int position = getAdapterPosition();
                    String imagePath = mData.get(position).getImagePath();
                    if (TextUtils.isEmpty(imagePath)) {
                        //添加文件
                        selectImageListener.onClick(getAdapterPosition());
                        BitmapUtils.selectPictureOnlyCamera(mContext);
                    } else {
                        //查看大图
                        ImagePreview.getInstance().setContext(mContext).setIndex(0).setImage(mData.get(position).getImagePath()).start();
                    }
                }
            });
            selectDel.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder that is being removed or not yet laid out has no position; returning
                // here avoids indexing with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mData.size() > position) {
                    mData.remove(position);
                    int count = 0;
                    for (ImageSelectData item : mData) {
                        if (!TextUtils.isEmpty(item.getImagePath())) {
                            count++;
                        }
                    }
                    // With a limit of 6: deleting from six images leaves five, so an empty slot is
                    // appended. Deleting from five images plus a slot leaves four and adds
                    // nothing.
                    if (count == TOTAL_SIZE - 1) {
                        // 增加一个未选择的布局
                        addUnSelectData();
                    }
                    notifyDataSetChanged();

                    if (updateListener != null) {
                        // Reports the entry count including any empty slot, so four images plus a
                        // slot give 5.
                        updateListener.updateText(mData.size());
                    }
                }

                // Removes the same index even when mData was too short for the removal above,
                // keeping URLs aligned with the images.
                if (uploadDtaList != null && uploadDtaList.size() > 0) {
                    if (uploadDtaList.size() > position) {
                        uploadDtaList.remove(position);
                    }
                }


            });
        }

        private void fillData(ImageSelectData imageSelectData) {
            if (!TextUtils.isEmpty(imageSelectData.getImagePath())) {
                Glide.with(mContext).load(imageSelectData.getImagePath()).transform(centerCrop, roundCorner).error(R.drawable.placeholder).placeholder(R.drawable.placeholder).into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                // Cancels any pending Glide load for this recycled view, so it cannot later
                // replace the upload icon.
                Glide.with(mContext).clear(selectImage);
                selectImage.setImageResource(R.drawable.icon_upload_report);
                selectDel.setVisibility(View.GONE);
            }
        }
    }

    // 这个是接口
    public interface UpdateListener {

        public void updateText(int size);
    }

    //写一个setListener方法来监听,把值传给我们在接口里定义的“updateText”方法中
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
