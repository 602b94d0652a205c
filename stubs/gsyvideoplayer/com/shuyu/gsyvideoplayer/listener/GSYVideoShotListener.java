/* Stand-in for GSYVideoPlayer (not served): receives a frame grabbed from the playing video. */
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
