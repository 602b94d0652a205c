/*
 * Backs a grid of image slots whose cap is six by default and can be changed with setTotalSize.
 * Tapping an empty slot opens a picker, a single camera pick when the cap is one, and tapping a
 * filled one opens a preview. Images added at the cap replace the last entry, and deleting an
 * image re-appends an empty slot when one fewer than the cap remains. Upload addresses sit in
 * uploadDtaList as one element, either a joined string or a list's printed form, and getUploadList
 * flattens it to a semicolon list. Delete edits that list by grid index, and isUploaded compares
 * its count with the number of images.
 */
package com.solvivia.server.ui.adapter.selectAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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

public class CommitSelectImageAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    /**
     * The caller's list; entries with an empty image path are empty slots.
     */
    public List<ImageSelectData> mData;
    BaseItemClickListener selectImageListener;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;
    private final int containerWidth;
    /**
     * Not final: setTotalSize changes the cap that is read by add, delete and the picker count.
     */
    private int TOTAL_SIZE = 6;

    public String uploadImgListUrl;
    public UpdateListener updateListener;

    /*上传后返回图片的线上地址*/

    public ArrayList uploadDtaList = new ArrayList();

    public CommitSelectImageAdapter(Activity context) {
        this.mContext = context;
        // Screen width less 48 dp converted to pixels; each cell gets a third of it.
        containerWidth = PhoneUtils.getScreenWidth(context) - ScreenUtils.dp2px(mContext, 48);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(mContext, 4));
    }

    /*格式化上传地址列表*/
    public String getUploadList() {
        // Handles both stored forms: the element "[a, b]" goes "[a, b];", "a, b];", "a, b]", "a,
        // b", "a; b", "a;b", and the element "a;b" comes back as "a;b".
        if (uploadDtaList != null && uploadDtaList.size() > 0) {
            String ts = "";
            for (int i = 0; i < uploadDtaList.size(); i++) {
                ts += uploadDtaList.get(i) + ";";
            }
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
            ts = ts.replaceAll(" ", "");
            return ts;
        }
        return "";
    }

    public void setUploadDtaList(List<String> items) {
        // each pick uploads the whole grid again: an upload begun before the last pick may end later, with fewer addresses
        if (items.size() < Integer.parseInt(getImagePathSize())) {
            return;
        }
        // Stores a single element, the list's printed form such as "[a, b]", which getUploadList
        // flattens to "a;b".
        uploadDtaList = new ArrayList<String>(Arrays.asList(String.valueOf(items)));
    }

    /** An upload address is held for each image of the grid (none while its upload runs or after it failed). */
    public boolean isUploaded() {
        int count = 0;
        // An empty joined string splits into one empty piece, which is not counted: with no
        // addresses and no images, "0" equals "0" and the result is true, while "a;b" against 3
        // images gives false.
        for (String url : getUploadList().split(";")) {
            if (!TextUtils.isEmpty(url)) count++;
        }
        return String.valueOf(count).equals(getImagePathSize());
    }

    /*已拼好的上传地址串，getUploadList 原样读回*/
    public void setUploadList(String list) {
        // Held as one element; getUploadList returns it unchanged when it has no brackets, commas
        // or spaces, as with "a;c".
        uploadDtaList = new ArrayList<String>(Arrays.asList(list));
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commit_select_image_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Sized on every bind rather than once per view: square cells a third of containerWidth.
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        params.width = containerWidth / 3;
        params.height = params.width;
        viewHolder.itemView.setLayoutParams(params);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.fillData(mData.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    //线上上传后用分号拼接图片地址
    public String getUploadImagePath() {
        // Joins the non-empty upload URLs of the items in grid order, so "u1", "" and "u2" give
        // "u1;u2".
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
     * Number of images as a string; the empty slot is not counted.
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

    /*线下 本地图片选择添加*/
    public void addSelectImageData(int position, String url) {
        try {
            ImageSelectData data = new ImageSelectData(true, url, "");
            // At the cap the last entry is dropped and the image appended, so with a cap of 6, 5
            // images plus a slot become 6 images; otherwise the image is inserted at position.
            if (mData.size() == TOTAL_SIZE) {
                mData.remove(TOTAL_SIZE - 1);
                mData.add(data);
            } else {
                mData.add(position, data);
            }
        } catch (Exception e) {
            Log.e("eee", "===" + e.getMessage());
        }

    }

    /**
     * Takes effect at the next add, delete or pick; entries already in mData are not trimmed.
     */
    public void setTotalSize(int i) {
        this.TOTAL_SIZE = i;
    }

    public int getTotalSize() {
        return TOTAL_SIZE;
    }

    /**
     * Appends an empty slot; called only from delete, after a full grid drops to one below the
     * cap.
     */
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
                            // A cap of one uses the single-pick camera route.
                            if (TOTAL_SIZE == 1) {
                                BitmapUtils.selectPictureSingleWithCamera(mContext);
                            } else {
                                // Free places: with n images plus the slot this is TOTAL_SIZE + 1
                                // - (n + 1), so a cap of 9 with 3 images allows 6.
                                BitmapUtils.selectPictureList(mContext, TOTAL_SIZE + 1 - mData.size());
                            }
                        } else {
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
                    // NO_POSITION means the item is no longer laid out in the adapter; the tap is
                    // ignored.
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
                        // One image fewer than the cap means the grid was full with no slot, so
                        // one is added back.
                        if (size == TOTAL_SIZE - 1) {
                            addUnSelectData();
                        }
                        notifyDataSetChanged();
                        if (updateListener != null) {
                            updateListener.updateText(mData.size());
                        }
                    }
                    // Removes the address at the grid index from the joined list and stores the
                    // rest as one element, so "a;b;c" with i = 1 becomes "a;c"; nothing changes
                    // when no addresses are held or i lies past them.
                    String joined = getUploadList();
                    if (!TextUtils.isEmpty(joined)) {
                        List<String> urls = new ArrayList<String>(Arrays.asList(joined.split(";")));
                        if (urls.size() > i) {
                            urls.remove(i);
                            setUploadList(TextUtils.join(";", urls));
                        }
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
                Glide.with(mContext).clear(selectImage);
                // An empty slot shows the upload icon, and GONE takes the delete icon out of the
                // layout.
                selectImage.setImageResource(R.drawable.icon_upload_report);
                selectDel.setVisibility(View.GONE);
            }
        }
    }
}
