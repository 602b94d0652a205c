/*
 * Implements PictureSelector's image loading with Glide and adds rounded and circular loaders for
 * the app's own views. One shared instance serves all callers. Every method first checks usable,
 * and silently skips the request when the context is null or is an Activity that is finishing or
 * destroyed. Sizes given to override and the album-cover radius are in pixels; only
 * loadRoundCornerImage converts from dp.
 */
package com.solvivia.server.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector 的 Glide 图片加载引擎，也供列表直接加载网络或本地图片。
 */
public class MyGlideEngine implements ImageEngine {

    /**
     * Corner radius in dp for loadRoundCornerImage, converted to pixels there.
     */
    private static final int CORNER_DP = 6;
    private static final MyGlideEngine INSTANCE = new MyGlideEngine();

    private MyGlideEngine() {
    }

    public static MyGlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (usable(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // Decodes at 180 by 180 scaled by 0.5, so about 90 by 90 pixels, then crops to fill
            // and rounds 8-pixel corners.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                    .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    /** Centre-cropped with rounded corners. */
    public void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // Rounds to the nearest pixel. At density 2.75, 6 * 2.75 + 0.5 = 17.0, giving 17 px;
            // at density 1.5 the sum is 9.5, giving 9.
            int radius = (int) (CORNER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
            Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
        }
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
        }
    }

    /** Glide refuses an Activity that is finishing or gone. */
    private static boolean usable(Context context) {
        // Unwraps wrappers such as a themed context until an Activity is reached, so a view's
        // wrapped context is judged by its Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // A missing or self-referencing base ends the walk instead of looping forever.
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any other context, for example the application, counts as usable whenever it is not
        // null.
        return context != null;
    }
}
