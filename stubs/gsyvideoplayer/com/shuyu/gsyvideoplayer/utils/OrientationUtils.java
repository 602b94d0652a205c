/* Stand-in for GSYVideoPlayer (not served): turns the screen to landscape for full-screen playback and back. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /** Switches between portrait and landscape (full screen). */
    public void resolveByClick() {
        boolean toLandscape = screenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        screenType = toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
        if (player != null) {
            player.setIfCurrentIsFullscreen(toLandscape);
        }
    }

    /** ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE in full screen, otherwise SCREEN_ORIENTATION_PORTRAIT. */
    public int getScreenType() {
        return screenType;
    }

    /** The screen only turns on request here (no sensor is watched), so there is no listener to release. */
    public void releaseListener() {
    }
}
