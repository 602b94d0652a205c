/*
 * Backs a grid of image slots for a fix result, capped at six entries. Tapping an empty slot
 * notifies fixResultListener and then mListener and opens the album picker; tapping a filled image
 * does nothing. Images added at the cap replace the last entry, and deleting an image re-appends
 * an empty slot when five images remain. getUploadImagePath joins the addresses recorded per item
 * with addUploadImageUrl; nothing here refreshes the view except delete.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.solvivia.server.R;
import com.solvivia.server.contract.BaseItemClickListener;
import com.solvivia.server.http.bean.ImageSelectData;
import com.solvivia.server.utils.BitmapUtils;
import com.solvivia.server.utils.PhoneUtils;
import com.solvivia.server.utils.ScreenUtils;

import java.util.List;

public class FixresultAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    private List<ImageSelectData> mData;
    BaseItemClickListener fixResultListener;
    /**
     * Called with "5" each time an empty slot is tapped.
     */
    AllImageAdapter.OnItemClickListener mListener;

    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;
    private final int containerWidth;
    /**
     * Cap on entries in mData, counting the trailing empty slot.
     */
    private final static int TOTAL_SIZE = 6;


    public FixresultAdapter(Activity context) {
        this.mContext = context;
        // Cells are a third of 90% of the screen width: 1080 px gives 972 px and cells of 324 px.
        containerWidth = (int) (PhoneUtils.getScreenWidth(context) * 0.9);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(mContext, 6));
    }

    public void setmData(List<ImageSelectData> list) {
        this.mData = list;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_image, viewGroup, false));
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
        return mData == null ? 0 : mData.size();
    }

    //线上上传后用分号拼接图片地址
    public String getUploadImagePath() {
        // Joins the non-empty upload URLs in grid order, so "u1", "" and "u2" give "u1;u2", and
        // none give "".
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
     * Stores the address on the item at position without refreshing the view.
     */
    public void addUploadImageUrl(int position, String url) {
        ImageSelectData data = mData.get(position);
        data.setUploadImageUrl(url);
    }

    /*线下 本地图片选择添加*/
    public void addSelectImageData(int position, String url) {
        ImageSelectData data = new ImageSelectData(true, url, "");
        // At six entries the last one is dropped and the image appended; otherwise the image is
        // inserted at position, which must lie between 0 and the list size.
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(data);
        } else {
            mData.add(position, data);
        }
    }



    /**
     * Appends an empty slot; called only from delete, when five images remain.
     */
    private void addUnSelectData() {
        ImageSelectData data = new ImageSelectData(false, "", "");
        mData.add(data);
    }

    public void setFixResultListener(BaseItemClickListener listener) {
        this.fixResultListener = listener;
    }

    public void setmListener(AllImageAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 图片点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        ImageView selectDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = containerWidth / 3;
            params.height = params.width;
            itemView.setLayoutParams(params);
            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);

            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing happens unless fixResultListener is set; mListener is then called
                    // without a check, so it must be set as well.
                    if (fixResultListener != null) {
                        int i = getAdapterPosition();
                        ImageSelectData data = mData.get(i);
                        /*数据为空*/
                        if (TextUtils.isEmpty(data.getImagePath())) {
                            fixResultListener.onClick(getAdapterPosition());
                            mListener.onItemClick("5");
                            BitmapUtils.selectPictureFromAlbum(mContext);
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
                    mData.remove(i);
                    int size = 0;
                    for (ImageSelectData data : mData) {
                        if (!TextUtils.isEmpty(data.getImagePath())) {
                            size++;
                        }
                    }
                    // Five images left means the grid was full with no slot, so one is added back:
                    // deleting from 6 images leaves 5 plus a slot.
                    if (size == TOTAL_SIZE - 1) {
                        addUnSelectData();
                    }
                    notifyDataSetChanged();
                }
            });
        }

        private void fillData(ImageSelectData data) {
            if (!TextUtils.isEmpty(data.getImagePath())) {
                RequestBuilder builder = Glide.with(mContext).load(data.getImagePath())
                        .transform(centerCrop, roundCorner);
                builder.into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                // Clearing the request and the drawable stops a recycled cell from showing its
                // previous image; INVISIBLE keeps the delete icon's space but stops it taking
                // taps.
                Glide.with(mContext).clear(selectImage);
                selectImage.setImageDrawable(null);
                selectDel.setVisibility(View.INVISIBLE);
            }
        }
    }
}
