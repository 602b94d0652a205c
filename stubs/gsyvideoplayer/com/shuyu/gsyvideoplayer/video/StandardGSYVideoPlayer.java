/* Stand-in for GSYVideoPlayer (not served): a plain player view over the framework VideoView, with a cover
 * image shown until playback starts, a play/pause button, a back button and title on top and a fullscreen
 * button below; the controls hide a while after each touch. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;

import java.util.HashMap;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final LinearLayout topBar;
    private final ImageView backButton;
    private final TextView titleView;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final Runnable hideControls = () -> setControlsVisible(false);

    private String url;
    private int dismissControlTime = 2500;
    private boolean touchWidget = true;
    private boolean started;
    private boolean pausedByHost;
    private int pausedPosition;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        backButton.setVisibility(GONE);
        topBar.addView(backButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> togglePlay());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(mp -> {
            thumbContainer.setVisibility(GONE);
            // VideoView starts playing right after this callback; then the controls count down to hide.
            post(() -> setControlsVisible(true));
        });
        videoView.setOnCompletionListener(mp -> {
            startButton.setImageResource(android.R.drawable.ic_media_play);
            setControlsVisible(true);
        });
        GSYVideoManager.register(this);
    }

    /** The video's URL or file path; cacheWithPlay is not used (nothing is cached). */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        setControlsVisible(true);
    }

    private void togglePlay() {
        if (!started) {
            startPlayLogic();
        } else if (videoView.isPlaying()) {
            videoView.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
            setControlsVisible(true);
        } else {
            videoView.start();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
            setControlsVisible(true);
        }
    }

    /** Pauses a playing video when the screen goes to the background; onVideoResume carries on from there. */
    public void onVideoPause() {
        if (started && videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
            pausedByHost = true;
        }
    }

    public void onVideoResume() {
        if (pausedByHost) {
            pausedByHost = false;
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
    }

    /** Stops playback and frees the decoder. */
    public void release() {
        removeCallbacks(hideControls);
        videoView.stopPlayback();
        started = false;
        pausedByHost = false;
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Grabs the frame at the current position on a worker thread; the listener gets it on the main thread,
     * and is not called when no frame could be read. */
    public void taskShotPic(GSYVideoShotListener listener) {
        final String source = url;
        final long timeUs = started ? videoView.getCurrentPosition() * 1000L : 0L;
        if (source == null || listener == null) {
            return;
        }
        new Thread(() -> {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (source.startsWith("http://") || source.startsWith("https://")) {
                    retriever.setDataSource(source, new HashMap<String, String>());
                } else if (source.contains("://")) {
                    retriever.setDataSource(getContext(), Uri.parse(source));
                } else {
                    retriever.setDataSource(source);
                }
                frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException e) {
                // An unreadable source gives no frame.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing more to free.
                }
            }
            final Bitmap result = frame;
            if (result != null) {
                post(() -> listener.getBitmap(result));
            }
        }, "GSYVideoShot").start();
    }

    /** The cover shown over the video until it starts playing. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        thumbContainer.setVisibility(videoView.isPlaying() ? GONE : VISIBLE);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** How long (ms) the controls stay after a touch while the video plays. */
    public void setDismissControlTime(int ms) {
        dismissControlTime = ms;
    }

    /** Whether a tap on the video shows or hides the controls. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /** This player sends no playback events, so there is nothing to attach; callers only clear it. */
    public void setVideoAllCallBack(Object callBack) {
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Set by OrientationUtils when it turns the screen for full-screen playback. */
    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchWidget && event.getActionMasked() == MotionEvent.ACTION_UP) {
            setControlsVisible(startButton.getVisibility() != VISIBLE);
        }
        return touchWidget || super.onTouchEvent(event);
    }

    private void setControlsVisible(boolean visible) {
        int v = visible ? VISIBLE : GONE;
        topBar.setVisibility(v);
        startButton.setVisibility(v);
        fullscreenButton.setVisibility(v);
        removeCallbacks(hideControls);
        if (visible && videoView.isPlaying()) {
            postDelayed(hideControls, dismissControlTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideControls);
        super.onDetachedFromWindow();
    }
}
