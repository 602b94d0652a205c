/*
 * Shows a grid of picked images and a video slot. Each cell is backed by an ImageSelectVideoData
 * whose video flag picks the video or image branch, and whose empty path turns the cell into an
 * add button. Tapping an add cell notifies selectImageListener and opens the PictureSelector
 * gallery: request code 988 for one video, 2 for several images. The caller then feeds the picks
 * back through addSelectImageData, addSelectVideoData and addUploadImageUrl. Delete buttons remove
 * an entry, strip stale add cells and put a fresh one at the end, and getUploadImagePath joins the
 * stored upload URLs into one string. In preview mode the delete buttons are hidden and image taps
 * open a full-screen preview over mPreviewData.
 */
package com.solvivia.server.ui.adapter.selectAdapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvivia.server.R;
import com.solvivia.server.contract.BaseItemClickListener;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.function.play.PlayActivity;
import com.solvivia.server.http.bean.ImageSelectVideoData;
import com.solvivia.server.pictureselector.ImageFileCompressEngine;
import com.solvivia.server.pictureselector.MyGlideEngine;
import com.solvivia.server.utils.PhoneUtils;
import com.solvivia.server.utils.ScreenUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectImageVideoAdapter extends RecyclerView.Adapter {

    private List<ImageSelectVideoData> mData;
    private Activity mContext;
    /**
     * Set once in the constructor to 95% of the screen width; each cell takes roughly a quarter of
     * it.
     */
    private final int containerWidth;
    /**
     * When true, cells are read-only: delete buttons are hidden and tapping an image opens the
     * preview instead of doing nothing.
     */
    private boolean isPreview;

    /**
     * Becomes true when a video cell with an upload URL is bound, and false again after that video
     * is deleted.
     */
    public boolean isaddVideo = false;

    /**
     * Holds only image paths, in list order; addList fills it and the preview click uses it as the
     * gallery list.
     */
    private List<String> mPreviewData;
    /**
     * When true, the preview index is the layout position minus one. For example, the cell at
     * position 2 opens preview image 1.
     */
    public boolean ifContans;
    private boolean isPlay;

    BaseItemClickListener selectImageListener;//图片、视频的回显

    /**
     * Called with no null check when a video is deleted, so it must be set before a delete button
     * can be tapped.
     */
    private DeleteVideoClickListener deleteVideo;//视频上传删除的回调

    public SelectImageVideoAdapter(Activity mContext, boolean isPreview) {
        this.mContext = mContext;
        // Example: a 1080 px wide screen gives 1080 * 0.95 = 1026, truncated to int.
        containerWidth = (int) (PhoneUtils.getScreenWidth(mContext) * 0.95);
        this.isPreview = isPreview;
    }

    public void setmData(List<ImageSelectVideoData> mData) {
        this.mData = mData;
    }

    public void setPreviewData(List<String> previewData) {
        this.mPreviewData = previewData;
    }

    public void setContansVideo(boolean ifContans) {
        this.ifContans = ifContans;
    }

    public List<ImageSelectVideoData> getmData() {
        return mData;
    }

    /*追加已上传的图片/视频并刷新，图片地址同时进入预览列表*/
    public void addList(List<ImageSelectVideoData> list) {
        // Both lists are created on demand, so addList works even if setmData or setPreviewData
        // was never called.
        if (mData == null) mData = new ArrayList<>();
        if (mPreviewData == null) mPreviewData = new ArrayList<>();
        for (ImageSelectVideoData data : list) {
            mData.add(data);
            // Video entries stay out of the preview list, which keeps preview indices aligned with
            // images only.
            if (!data.getIsvideo()) mPreviewData.add(data.getImagePath());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_visit_img_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks up the entry by position, so mData must be set before the RecyclerView asks for
        // bindings.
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

        StandardGSYVideoPlayer seleteVideo;
        ImageView playBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Four square cells per row with 12 dp taken off each. Example: 1026 / 4 = 256, minus
            // 36 px at density 3, gives 220 px.
            layoutParams.width = containerWidth / 4 - ScreenUtils.dp2px(SolviviaApplication.instance(), 12);
            layoutParams.height = layoutParams.width;
            itemView.setLayoutParams(layoutParams);

            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);

            //视频播放
            seleteVideo = itemView.findViewById(R.id.vv_play);
            playBtn = itemView.findViewById(R.id.iv_play);
        }

        /**
         * Holders are recycled, so every branch sets the visibility of all four views and replaces
         * the click listener. Otherwise state from a previously bound cell would leak into this
         * one.
         */
        private void fillData(ImageSelectVideoData data) {
            // 是否显示选择视频
            if (data.getIsvideo()) {
                // 有视频路径的显示删除按钮，无视频路径显示添加按钮
                if (!TextUtils.isEmpty(data.getUploadVideoUrl())) {
                    isaddVideo = true;
                    // 显示播放按钮
                    playBtn.setVisibility(View.VISIBLE);

                    // 在预览状态下隐藏删除按钮
                    if (isPreview) {
                        selectDel.setVisibility(View.GONE);
                    } else {
                        selectDel.setVisibility(View.VISIBLE);
                    }
                    seleteVideo.setVisibility(View.GONE);


                    // The position is read at click time rather than captured at bind time,
                    // because earlier deletions shift items; NO_POSITION means the holder is
                    // mid-removal.
                    selectDel.setOnClickListener(v -> {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mData.remove(adapterPosition);
                        // The add-video cell is rebuilt at the end: removeUnselectVideo drops
                        // video entries with no upload URL, and addSelectVideoData("") appends an
                        // empty video entry.
                        removeUnselectVideo();//删除视频路径，将上传按钮放在最后一个位置
                        addSelectVideoData("");//重置视频上传文件为空
                        isaddVideo = false;
                        notifyDataSetChanged();
                        deleteVideo.onDeleteVideo();//执行视频删除回调
                    });


                    String uploadVideoUrl = data.getUploadVideoUrl();
                    // A stored URL may end with a separator; "clip.mp4;" becomes "clip.mp4" before
                    // loading and playback.
                    if (uploadVideoUrl.endsWith(";")) {
                        uploadVideoUrl = uploadVideoUrl.substring(0, uploadVideoUrl.length() - 1);
                    }
                    // A separate variable is needed because uploadVideoUrl may be reassigned
                    // above, and the click listener can only capture an effectively final local.
                    String finalVideoUrl = uploadVideoUrl;

                    CenterCrop centerCrop = new CenterCrop();
                    RoundedCorners roundCorner = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(), 6));

                    // Glide's frame option is in microseconds, so the thumbnail is taken from 0.1
                    // s into the video, center-cropped and given 6 dp rounded corners.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(new RequestOptions().frame(100000))
                            .load(uploadVideoUrl)
                            .transform(new MultiTransformation(centerCrop, roundCorner))
                            .into(selectImage);

                    selectImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PlayActivity.class);
                            intent.putExtra("play_url", finalVideoUrl);
                            mContext.startActivity(intent);
                        }
                    });
                    selectImage.setVisibility(View.VISIBLE);


                } else {
                    seleteVideo.setVisibility(View.GONE);
                    playBtn.setVisibility(View.GONE);
                    // Cancels any load still pending from a recycled holder, so it cannot later
                    // overwrite the upload-video icon.
                    Glide.with(mContext).clear(selectImage);
                    selectImage.setImageResource(R.drawable.icon_upload_video);
                    selectImage.setVisibility(View.VISIBLE);
                    selectDel.setVisibility(View.INVISIBLE);
                    selectImage.setOnClickListener(new View.OnClickListener() {//添加视频
                        @Override
                        public void onClick(View v) {

                            if (selectImageListener != null) {
                                int adapterPosition = getAdapterPosition();
                                // Only an entry whose image path is empty starts the picker. For a
                                // video entry this path is built as "", so the check passes for
                                // the add-video cell.
                                if (TextUtils.isEmpty(mData.get(adapterPosition).getImagePath())) {

                                    selectImageListener.onClick(getAdapterPosition());

                                    // Single-select video gallery with the camera allowed and
                                    // recording capped at 30 seconds; the result comes back under
                                    // request code 988.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofVideo())//这是选择类型,视频有余照片,视频,音频
                                            .isDisplayCamera(true)//这是是否可以拍照
                                            .setRecordVideoMaxSecond(30)//录制视频秒数
                                            .setSelectionMode(1)//单选
                                            .setImageEngine(MyGlideEngine.createGlideEngine())//引擎
                                            .forResult(988);
                                }
                            }
                        }
                    });
                }
            } else {

                if (!TextUtils.isEmpty(data.getImagePath())) {
                    selectImage.setVisibility(View.VISIBLE);
                    seleteVideo.setVisibility(View.GONE);
                    playBtn.setVisibility(View.GONE);
                    // A non-empty image path shows the picked image with rounded corners.
                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, data.getImagePath(), selectImage);

                    if (isPreview) {
                        selectDel.setVisibility(View.GONE);
                        // 预览图片
                        selectImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing opens when no image paths were collected.
                                if (!mPreviewData.isEmpty()) {
                                    if (ifContans) {
                                        ImagePreview.getInstance()
                                                .setContext(mContext)
                                                .setIndex(getLayoutPosition() - 1)
                                                .setImageList(mPreviewData)
                                                .start();
                                    } else {
                                        ImagePreview.getInstance()
                                                .setContext(mContext)
                                                .setIndex(getLayoutPosition())
                                                .setImageList(mPreviewData)
                                                .start();
                                    }
                                }
                            }
                        });

                    } else {
                        // Removes any picker listener left over from a recycled add cell, so
                        // tapping a picked image in edit mode does nothing.
                        selectImage.setOnClickListener(null);
                        selectDel.setVisibility(View.VISIBLE);
                        selectDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int adapterPosition = getAdapterPosition();
                                if (adapterPosition == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                mData.remove(adapterPosition);
                                // Example: after one of several images is deleted and stale add
                                // cells are dropped, 7 entries get a fresh add cell at the end (8
                                // total); 8 entries get none.
                                removeUnselectImg();//删除图片，将添加按钮放在最后一个位置
                                if (mData.size() < 8) {
                                    addSelectImageData("");
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    // Empty image path: this cell is the add-image button.
                    seleteVideo.setVisibility(View.GONE);
                    playBtn.setVisibility(View.GONE);
                    selectDel.setVisibility(View.INVISIBLE);
                    Glide.with(mContext).clear(selectImage);
                    selectImage.setImageResource(R.drawable.icon_add_img);
                    selectImage.setVisibility(View.VISIBLE);

                    //添加照片
                    selectImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectImageListener != null) {
                                int adapterPosition = getAdapterPosition();
                                if (TextUtils.isEmpty(mData.get(adapterPosition).getImagePath())) {
                                    selectImageListener.onClick(getAdapterPosition());

                                    // Multi-select image gallery with compression. The limit is 9
                                    // minus the current entry count, which includes this add cell:
                                    // with 2 images plus the cell it is 6. The result comes back
                                    // under request code 2.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())//这是选择类型,视频有余照片,视频,音频
                                            .isDisplayCamera(true)//这是是否可以拍照
                                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                                            .setMaxSelectNum(9 - mData.size())//这是选择的张数
                                            .setCompressEngine(new ImageFileCompressEngine())
                                            .setImageEngine(MyGlideEngine.createGlideEngine())//引擎
                                            .forResult(2);
                                }
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * 获取上传文件的路径
     *
     * @return
     */
    public String getUploadImagePath() {
        // Entries with no upload URL are skipped and the rest are joined with ";". Example: "a",
        // "", "b" gives "a;b"; an empty list gives "".
        String uploadImagePath = "";
        for (ImageSelectVideoData date : mData) {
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
        // The position is a direct index into mData, so it must refer to the entry that was
        // uploaded.
        mData.get(position).setUploadImageUrl(uploadImageUrl);
    }

    /**
     * Removes every image entry with an empty path first, then appends the new one. Passing ""
     * therefore leaves exactly one image add cell, at the end.
     */
    public void addSelectImageData(String imagePath) {
        //删除未选择的图片
        for (Iterator<ImageSelectVideoData> it = mData.iterator(); it.hasNext(); ) {
            ImageSelectVideoData date = it.next();
            if (!date.getIsvideo() && TextUtils.isEmpty(date.getImagePath())) {
                // Iterator.remove avoids the ConcurrentModificationException that removing through
                // the list inside a for-each would throw.
                it.remove();
            }
        }
        ImageSelectVideoData data = new ImageSelectVideoData(true, imagePath, "", false, "");
        mData.add(data);
    }

    public void addSelectVideoData(String videoPath) {
        //删除未选择的视频
        for (Iterator<ImageSelectVideoData> it = mData.iterator(); it.hasNext(); ) {
            ImageSelectVideoData date = it.next();
            // Removes video entries with no upload URL, then appends the new video entry. Passing
            // "" leaves one add-video cell at the end.
            if (date.getIsvideo() && TextUtils.isEmpty(date.getUploadVideoUrl())) {
                it.remove();
            }
        }
        ImageSelectVideoData data = new ImageSelectVideoData(true, "", "", true, videoPath);
        mData.add(data);
    }

    /**
     * 去掉未选择的图片
     */
    public void removeUnselectImg() {
        //删除未选择的图片
        for (Iterator<ImageSelectVideoData> it = mData.iterator(); it.hasNext(); ) {
            ImageSelectVideoData date = it.next();
            if (!date.getIsvideo() && TextUtils.isEmpty(date.getImagePath())) {
                it.remove();
            }
        }
        // Refreshes immediately, so the removed add cell disappears even when the caller makes no
        // further change.
        notifyDataSetChanged();// 及时更新数据，不然没把删除图片的那个框给去掉
    }

    /**
     * 视频列表中去掉未选择的视频
     */
    public void removeUnselectVideo() {
        //删除未选择的视频
        for (Iterator<ImageSelectVideoData> it = mData.iterator(); it.hasNext(); ) {
            ImageSelectVideoData date = it.next();
            if (date.getIsvideo() && TextUtils.isEmpty(date.getUploadVideoUrl())) {
                it.remove();   // 将未加载的数据，去除掉
            }
        }
        notifyDataSetChanged();// 及时更新数据，不然没把删除图片、视频的那个框给去掉
    }

    /**
     * 尾部添加一条空数据
     */
    private void addUnSelectData() {
        // Built with the video flag false and an empty path, so it binds as an add-image cell.
        ImageSelectVideoData data = new ImageSelectVideoData(false, "", "", false, "");
        mData.add(data);
    }

    public void setSelectImageListener(BaseItemClickListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    /**
     * Lets the host react once a video entry has been removed and replaced by an add-video cell.
     */
    public interface DeleteVideoClickListener{
        void onDeleteVideo();
    }
    /**
     * 视频文件删除时的回调
     * @param deleteVideo
     */
    public void setDeleteVideoListener(DeleteVideoClickListener deleteVideo){
        this.deleteVideo = deleteVideo;
    }


}
