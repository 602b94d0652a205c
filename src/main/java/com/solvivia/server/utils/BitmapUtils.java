package com.solvivia.server.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.solvivia.server.pictureselector.MyGlideEngine;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具：选图（PictureSelector，结果回到 onActivityResult 的 7）、系统相册（2）、路径、缩放、压缩和上传。
 */
public class BitmapUtils {

    /** Request code of every PictureSelector pick. */
    public static final int REQUEST_PICTURE = 7;
    /** Request code of the system album. */
    public static final int REQUEST_ALBUM = 2;
    private static final int MAX_BYTES = 500 * 1024;

    /** File path behind a content:, file: or plain path Uri; content without a path is copied to the cache. */
    public static String getContentPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath() == null ? uri.toString() : uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && !TextUtils.isEmpty(cursor.getString(data)) && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException ignored) {
            // a provider without these columns: copy below
        }
        File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name == null ? "picked.jpg" : new File(name).getName()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return "";
        }
    }

    /** The bitmap scaled to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap createScaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Re-encodes as JPEG, lowering the quality until it is at most 500 KB (or quality 10). */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap result = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        return result == null ? bitmap : result;
    }

    /** One picture from the album. */
    public static void selectPictureFromAlbum(Activity activity) {
        gallery(activity, 1, false).forResult(REQUEST_PICTURE);
    }

    /** Up to max pictures, the camera offered too. */
    public static void selectPictureList(Activity activity, int max) {
        gallery(activity, Math.max(1, max), true).forResult(REQUEST_PICTURE);
    }

    public static void selectPictureSingle(Activity activity) {
        gallery(activity, 1, false).forResult(REQUEST_PICTURE);
    }

    public static void selectPictureSingleWithCamera(Activity activity) {
        gallery(activity, 1, true).forResult(REQUEST_PICTURE);
    }

    public static void selectPictureOnlyCamera(Activity activity) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResultActivity(REQUEST_PICTURE);
    }

    private static PictureSelectionModel gallery(Activity activity, int max, boolean camera) {
        return PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(MyGlideEngine.createGlideEngine())
                .setSelectionMode(max == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(max)
                .isDisplayCamera(camera);
    }

    /** The system album; the pick comes back to onActivityResult with request code 2. */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** File path of the picture returned by openAlbum, or "" when there is none. */
    public static String handleImageOnKitKat(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return "";
        }
        return getContentPath(activity, data.getData());
    }

    /** Uploads one file to QiNiu with the given token; handler gets the key, the result and the server's JSON. */
    public static void requestUploadImage(String path, String token, UpCompletionHandler handler) {
        QiNiuUtils.uploadManager().put(new File(path == null ? "" : path), QiNiuUtils.newKey(QiNiuUtils.extensionOf(path)), token, handler, null);
    }
}
