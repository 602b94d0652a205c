/*
 * Takes a photo with the system camera for a caller and hands back the saved file's path.
 * startCamera opens the nested capture screen, which picks a target file in the app's camera
 * folder, lets the camera app write it through a FileProvider URI and waits for the answer. Only a
 * non-empty file counts as success, and its path returns under KEY_FILE_PATH.
 */
package com.solvivia.server.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照：startCamera 打开拍照页，拍好后在调用方 onActivityResult(requestCode, RESULT_OK, data) 中
 * 用 data.getStringExtra(KEY_FILE_PATH) 取照片文件路径。
 */
public class CameraUtil {

    /**
     * The same key carries the path in the result intent and in the saved instance state.
     */
    public static final String KEY_FILE_PATH = "IntentKeyFilePath";
    private static final String KEY_TITLE = "title";
    private static final String KEY_HINT = "hint";
    private static final CameraUtil INSTANCE = new CameraUtil();

    public static CameraUtil getInstance() {
        return INSTANCE;
    }

    /** Opens the capture page; title names it and hint is shown while it opens. */
    public void startCamera(Activity activity, int requestCode, String title, String hint) {
        Intent intent = new Intent(activity, CaptureActivity.class)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_HINT, hint);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Capture page (declared in the manifest): has the system camera write a photo into the app's
     * files and answers RESULT_OK with the photo's path, or RESULT_CANCELED.
     */
    public static class CaptureActivity extends Activity {
        private static final int REQUEST_CAPTURE = 1;
        private String path;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A restored screen is already waiting on the camera, so it only recovers the path and
            // must not launch a second capture.
            if (savedInstanceState != null) {
                path = savedInstanceState.getString(KEY_FILE_PATH);
                return;
            }
            setTitle(getIntent().getStringExtra(KEY_TITLE));
            String hint = getIntent().getStringExtra(KEY_HINT);
            if (!TextUtils.isEmpty(hint)) {
                Toast.makeText(this, hint, Toast.LENGTH_LONG).show();
            }
            // Internal files are used when external storage is unavailable.
            File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "camera");
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            path = file.getAbsolutePath();
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IllegalStateException("no dir " + dir);
                }
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths, and the catch below turns that into a cancel.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(capture, REQUEST_CAPTURE);
            } catch (ActivityNotFoundException | IllegalStateException | IllegalArgumentException e) {
                // A failure before launch answers RESULT_CANCELED at once, so the caller still
                // receives a result.
                Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString(KEY_FILE_PATH, path);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CAPTURE) {
                return;
            }
            // The camera may report RESULT_OK without writing anything, so a missing or empty file
            // (length 0) is answered as a cancel.
            if (resultCode == RESULT_OK && path != null && new File(path).length() > 0) {
                setResult(RESULT_OK, new Intent().putExtra(KEY_FILE_PATH, path));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
