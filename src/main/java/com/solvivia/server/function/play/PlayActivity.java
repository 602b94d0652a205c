/*
 * Full-screen video player screen. onCreate reads a boolean TRANSITION extra and a "play_url"
 * extra, then init wires the player, thumbnail, back button and orientation handling. Playback
 * starts at once unless the shared-element path is chosen on API 21 or later. The player pauses
 * and resumes with the activity. Back first leaves landscape, then releases all videos and
 * finishes, either through the normal back path or a delayed fade.
 */
package com.solvivia.server.function.play;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.solvivia.server.R;
import com.solvivia.server.databinding.ActivityPlayBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.ByteArrayOutputStream;

/**
 * 播放界面
 */
public class PlayActivity extends AppCompatActivity {
    /**
     * Transition name put on the player view in the shared-element path; the view can only pair
     * with a launching view that carries the same name.
     */
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    /**
     * Intent extra key for the boolean that selects the shared-element path; a missing extra reads
     * as false.
     */
    public static final String TRANSITION = "TRANSITION";
    private ActivityPlayBinding binding;
    OrientationUtils orientationUtils;
    private boolean isTransition;
    private Transition transition;
    private String playUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        // Layout flags and a transparent status bar are set on the window so the content can draw
        // beneath the status bar.
        setFullScreen();
        setContentView(binding.getRoot());
        isTransition = getIntent().getBooleanExtra(TRANSITION, false);
        // This is null when the extra is missing, and it is handed unchanged to setUp.
        playUrl = getIntent().getStringExtra("play_url");
        init();
    }


    private void init() {
        //设置视频播放url
        binding.videoPlayer.setUp(playUrl, false, "");
        //设置缩略图
        binding.videoPlayer.taskShotPic(new GSYVideoShotListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                ImageView cover = new ImageView(PlayActivity.this);
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 80 has no effect; Glide then loads the
                // bytes into the cover view.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
                byte[] bytes = baos.toByteArray();
                Glide.with(PlayActivity.this).load(bytes)
                        .centerCrop().into(cover);
                binding.videoPlayer.setThumbImageView(cover);
            }
        });

        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置控件显示多久后隐藏
        binding.videoPlayer.setDismissControlTime(1000);
        View backBtn = binding.videoPlayer.getBackButton();

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) backBtn.getLayoutParams();
        //设置返回键距离状态栏10dp
        marginLayoutParams.topMargin = (int) (10f * getResources().getDisplayMetrics().density);
        backBtn.setLayoutParams(marginLayoutParams);

        //设置屏幕方向改变
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //设置全屏播放
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full screen is handled by orientationUtils switching orientation, in place of
                // the button's own handler.
                orientationUtils.resolveByClick();
            }
        });

        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initTransition();
    }

    protected void setFullScreen() {
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back clicks the full-screen button, which rotates the screen back; the
        // activity stays open until the next press.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.videoPlayer.getFullscreenButton().performClick();
            return;
        }

        // Callbacks are cleared and every video is released before leaving, so player events stop
        // reaching this finishing activity.
        binding.videoPlayer.setVideoAllCallBack(null);

        GSYVideoManager.releaseAllVideos();

        //动画过渡
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            // The default back path lets the shared-element return transition play.
            super.onBackPressed();
        } else {
            // Otherwise the activity finishes after 500 ms, and a fade replaces the default exit
            // animation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayActivity.this.finish();
                    PlayActivity.this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }

    }

    private void initTransition() {
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            // Postpone and start run back to back, so the enter transition waits only while the
            // transition is read; this branch does not start playback.
            postponeEnterTransition();
            ViewCompat.setTransitionName(binding.videoPlayer, IMG_TRANSITION);
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            // Without a transition, playback starts right after setup.
            binding.videoPlayer.startPlayLogic();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean addTransitionListener() {
        // Stores the window's shared-element enter transition in the field and returns whether one
        // exists.
        transition = getWindow().getSharedElementEnterTransition();
        return transition != null;
    }
}
