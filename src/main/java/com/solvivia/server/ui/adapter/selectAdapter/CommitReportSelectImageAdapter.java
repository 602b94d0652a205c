/*
 * Backs a grid of image slots for a report, capped at six entries. Each ImageSelectData in mData
 * is either a chosen image, with a non-empty image path, or an empty slot that opens the
 * multi-picker when tapped. Images are added through addSelectImageData, addSelectUploadImageData
 * or updateItemData, and the last entry is replaced once the list holds six. Deleting an image
 * re-appends an empty slot when five images remain. Alongside the grid, uploadDtaList holds the
 * online addresses, which getUploadList joins with semicolons and delete trims by index. mData is
 * the caller's own list, so changes made here show in it, and only updateItemData and delete
 * refresh the view themselves.
 */
package com.solvivia.server.ui.adapter.selectAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

public class CommitReportSelectImageAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    private List<ImageSelectData> mData;
    /**
     * Called with the slot position when an empty slot is tapped, before the picker opens; while
     * it is null, taps on any cell do nothing.
     */
    BaseItemClickListener selectImageListener;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;
    private final int containerWidth;
    /**
     * Cap on entries in mData, counting the trailing empty slot.
     */
    private final static int TOTAL_SIZE = 6;
    public String uploadImgListUrl;
    /**
     * Told the new entry count, empty slot included, after each delete.
     */
    public UpdateListener updateListener;

    /*上传后返回图片的线上地址*/

    public ArrayList uploadDtaList = new ArrayList();


    public CommitReportSelectImageAdapter(Activity context) {
        this.mContext = context;
        // Each cell is a third of this width, so three fit a row: a 1080 px screen gives 972 px
        // and cells of 324 px square.
        containerWidth = (int) (PhoneUtils.getScreenWidth(context) * 0.9);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(mContext, 6));
    }

    /*格式化上传地址列表*/
    public String getUploadList() {
        // This expects one URL per element, as written by setUploadDtaList and setUploadList. For
        // example, elements "a" and "b" are joined to "a;b;", stripped to "a;b", and returned as
        // "a;b".
        if (uploadDtaList != null && uploadDtaList.size() > 0) {
            String ts = "";
            for (int i = 0; i < uploadDtaList.size(); i++) {
                ts += uploadDtaList.get(i) + ";";
            }
            // The bracket and comma steps also flatten an element holding a list's printed form:
            // "[a, b]" gives "[a, b];", then "a, b];", "a, b]", "a, b", "a; b" and finally "a;b".
            if (ts.startsWith("[")) {
                ts = ts.substring(1, ts.length());
            }
            if (ts.endsWith(";")) {
                ts = ts.substring(0, ts.length() - 1);
            }
            if (ts.endsWith("]")) {
                ts = ts.substring(0, ts.length() - 1);
            }
            ts = ts.replaceAll(",", ";");
            // Spaces are removed everywhere, including inside addresses.
            ts = ts.replaceAll(" ", "");
            return ts;
        }
        return "";
    }

    public void setUploadDtaList(List<String> items) {
        // Each URL becomes its own element, so [a, b] is stored as the entries "a" and "b".
        // getUploadList turns that back into "a;b".
        uploadDtaList = new ArrayList<String>(items);
    }

    /*已拼好的上传地址串，getUploadList 原样读回*/
    public void setUploadList(String list) {
        // A string without semicolons gives one element, and an empty string gives one empty
        // element, which getUploadList turns back into "".
        uploadDtaList = new ArrayList<String>(Arrays.asList(list.split(";")));
    }

    public String getUploadImgListUrl() {
        return uploadImgListUrl;
    }

    public void setUploadImgListUrl(String uploadImgListUrl) {
        this.uploadImgListUrl = uploadImgListUrl;
    }

    public void setmData(List<ImageSelectData> list) {
        this.mData = list;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflated against the parent without attaching, so the item has layout params that the
        // ViewHolder can resize.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commit_select_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.fillData(mData.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return mData == null ? 0 : mData.size();
    }

    //线上上传后用分号拼接图片地址
    public String getUploadImagePath() {
        // Joins the upload URLs stored on the items in grid order and skips local-only images and
        // empty slots: items holding "u1", "" and "u2" give "u1;u2", and none give "".
        String ts = "";
        for (ImageSelectData data : mData) {
            if (!TextUtils.isEmpty(data.getUploadImageUrl())) {
                ts += data.getUploadImageUrl() + ";";
            }
        }
        if (ts.endsWith(";")) {
            ts = ts.substring(0, ts.length() - 1);
        }
        return ts;
    }

    /**
     * Counts the items with an image path, which excludes empty slots, and returns the count as a
     * decimal string: 3 images plus a slot give "3".
     */
    public String getImagePathSize() {
        int s = 0;
        for (ImageSelectData data : mData) {
            if (!TextUtils.isEmpty(data.getImagePath())) {
                s++;
            }

        }
        return String.valueOf(s);
    }

    /**
     * Records the address returned for the item at position; the view is not refreshed here.
     */
    public void addUploadImageUrl(int position, String url) {
        ImageSelectData data = mData.get(position);
        data.setUploadImageUrl(url);
    }

    /*线下 本地图片选择添加*/
    public void addSelectImageData(int position, String url) {
        ImageSelectData data = new ImageSelectData(true, url, "");
        // At six entries the last one is dropped and the image appended, so 5 images plus a slot
        // become 6 images with no slot; otherwise the image is inserted at position, which must
        // lie between 0 and the list size.
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(data);
        } else {
            mData.add(position, data);
        }
    }

    /*线上 网络图片选择添加*/
    public void addSelectUploadImageData(int position, String url, String uploadUrl) {
        // Same placement as addSelectImageData, but the entry already carries its upload URL.
        ImageSelectData data = new ImageSelectData(true, url, uploadUrl);
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(data);
        } else {
            mData.add(position, data);
        }
    }

    /*回显 已上传的网络图片*/
    public void updateItemData(int position, String url) {
        // Puts an already uploaded image at position (the URL serves as both path and upload
        // URL), counts it as uploaded and refreshes the grid. Empty URLs are skipped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Clamping keeps the index within the list's insert range: position 8 on a 3-entry list
        // inserts at 3, the end.
        addSelectUploadImageData(Math.min(position, mData.size()), url, url);
        // Appended, so uploadDtaList follows the order of these calls, not the grid position.
        uploadDtaList.add(url);
        notifyDataSetChanged();
    }

    /*回显 七牛已上传的图片*/
    public void addQiNiuSelectImageData(int position, String url) {
        updateItemData(position, url);
    }

    private void addUnSelectData() {
        ImageSelectData data = new ImageSelectData(false, "", "");
        mData.add(data);
    }

    public void setSelectImageListener(BaseItemClickListener listener) {
        this.selectImageListener = listener;
    }

    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    /*文本框数据修改接口*/
    public interface UpdateListener {
        void updateText(int i);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        ImageView selectDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Square cells a third of containerWidth, set once when each view is created.
            params.width = containerWidth / 3;
            params.height = params.width;
            itemView.setLayoutParams(params);
            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);

            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectImageListener != null) {
                        int i = getAdapterPosition();
                        ImageSelectData data = mData.get(i);
                        /*数据为空*/
                        if (TextUtils.isEmpty(data.getImagePath())) {
                            selectImageListener.onClick(getAdapterPosition());
                            // Asks for at most the free places: with n images plus the slot this
                            // is 7 - (n + 1) = 6 - n, so 2 images allow 4 more.
                            BitmapUtils.selectPictureList(mContext, 7-mData.size());
                        } else {
                            // A filled cell opens a single-image preview of its own path.
                            ImagePreview.getInstance().setContext(mContext)
                                    .setIndex(0)
                                    .setImage(data.getImagePath())
                                    .start();
                        }
                    }
                }
            });
            selectDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = getAdapterPosition();
                    // NO_POSITION comes when the item left the adapter or the data changed before
                    // layout; the tap is then ignored.
                    if (i == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mData.size() > i) {
                        mData.remove(i);
                        int size = 0;
                        for (ImageSelectData data : mData) {
                            if (!TextUtils.isEmpty(data.getImagePath())) {
                                size++;
                            }
                        }
                        // Five images left means the grid was full with no empty slot, so one is
                        // added back: deleting from 6 images leaves 5 plus a slot.
                        if (size == TOTAL_SIZE - 1) {
                            addUnSelectData();
                        }
                        notifyDataSetChanged();
                        updateListener.updateText(mData.size());
                    }
                    // Removes the same index, taken from before the grid removal, from
                    // uploadDtaList; both stay in step only while they share the same order.
                    if (uploadDtaList != null && uploadDtaList.size() > 0 && uploadDtaList.size() > i) {
                        uploadDtaList.remove(i);
                    }

                }
            });
        }

        private void fillData(ImageSelectData data) {
            if (!TextUtils.isEmpty(data.getImagePath())) {
                RequestBuilder builder = Glide.with(mContext).load(data.getImagePath())
                        .transform(centerCrop, roundCorner)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder);
                builder.into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                // Clearing the Glide request and the drawable stops a recycled cell from showing
                // the image it held before.
                Glide.with(mContext).clear(selectImage);
                selectImage.setImageDrawable(null);
                // INVISIBLE keeps the icon's layout space and also stops it taking taps.
                selectDel.setVisibility(View.INVISIBLE);
            }
        }
    }
}
