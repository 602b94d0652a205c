/*
 * Compresses the pictures picked in PictureSelector on one new background thread per request. It
 * reports each result on the main thread, in the order of the source list.
 */
package com.solvivia.server.pictureselector;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.nanchen.compresshelper.CompressHelper;
import com.solvivia.server.utils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * PictureSelector 选图后的压缩：后台用 CompressHelper 把每张图压到缓存目录，再在主线程按
 * (原地址, 压缩后路径) 逐张回传；读不到的图回传 null，PictureSelector 便保留原图。
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The worker holds the application context when there is one, so a closed screen is not
        // kept alive by the compression.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (Uri uri : source) {
                String path = BitmapUtils.getContentPath(app, uri);
                String result = null;
                // An empty or unreadable path skips compression and leaves result null.
                if (!path.isEmpty() && new File(path).canRead()) {
                    result = CompressHelper.getDefault(app).compressToFile(new File(path)).getAbsolutePath();
                }
                // PictureSelector knows each picture by its content: text or its plain file path
                String key = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                // Copied into an effectively final local because the posted lambda cannot capture
                // the reassigned result.
                String compressed = result;
                // Without a listener the pictures are still compressed, but nothing is reported.
                if (call != null) {
                    main.post(() -> call.onCallback(key, compressed));
                }
            }
        }, "ImageFileCompress").start();
    }
}
