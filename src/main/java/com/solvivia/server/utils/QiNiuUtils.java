package com.solvivia.server.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solvivia.server.http.bean.QiNiuTokenBean;
import com.solvivia.server.http.requestapi.Api;
import com.solvivia.server.http.retrofit.HostInterceptor;
import com.solvivia.server.http.retrofit.KRetrofitFactory;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 七牛云上传。token 和 prefix 由各页面取到上传凭证后写入；上传文件的地址为 prefix + key。
 * 设置了 HostInterceptor.newHost 时上传到该地址，否则上传到七牛 SDK 自己的上传地址。
 */
public class QiNiuUtils {

    private static final String TAG = "QiNiuUtils";

    /** Upload token. */
    public static String token;
    /** Address the keys are appended to. */
    public static String prefix;

    private static String keyPrefix;
    private static UploadManager uploadManager;
    private static String uploadHost;
    private static final Random RANDOM = new Random();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Results of an upload, always on the main thread. complete runs for every finished file,
     * in order; then onSuccess gets one address per file, or onError the first failure's text.
     */
    public interface QiNiuCallback {
        default void onSuccess(List<String> picUrls) {
        }

        default void onError(String msg) {
        }

        default void complete(String key, ResponseInfo info, JSONObject response) {
        }

        /** putImgs/putVideo: before the first file goes up. */
        default void onListStart() {
        }

        /** putImgs/putVideo: after the last file, with url and totalUrl both the addresses joined by ";". */
        default void onUploadTokenSuccess(boolean success, String url, String totalUrl) {
        }

        /** putImgs/putVideo: a file failed (same text as onError); the rest are not sent. */
        default void onUploadTokenListError(String errorMsg) {
        }
    }

    /** Folder that later keys start with. */
    public static void setKeyPrefix(String folder) {
        keyPrefix = folder;
    }

    /** The folder set by setKeyPrefix, or def when none is set. */
    public static String getKeyPrefix(String def) {
        return TextUtils.isEmpty(keyPrefix) ? def : keyPrefix;
    }

    /**
     * Fetches the upload token and prefix (getUploadTokenRx) and stores them; with refresh false an
     * already held token is kept. params belongs to the caller's own request: the token endpoint
     * takes none.
     */
    public static void getQiNiuToken(String folder, Object params, boolean refresh) {
        setKeyPrefix(folder);
        if (!refresh && !TextUtils.isEmpty(token)) {
            return;
        }
        KRetrofitFactory.createService(Api.class).getUploadTokenRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    QiNiuTokenBean bean = entity.getData();
                    if (entity.isSuccessful() && bean != null) {
                        token = bean.getToken();
                        prefix = bean.getPrefix();
                    } else {
                        TraceLog.E(TAG, "token: " + entity.getMessage());
                    }
                }, e -> TraceLog.E(TAG, "token: " + e.getMessage()));
    }

    public static void putImgs(List<String> paths, QiNiuCallback callback) {
        putFiles(new ArrayList<>(paths), 0, new ArrayList<>(), callback);
    }

    public static void putVideo(List<String> paths, QiNiuCallback callback) {
        putFiles(new ArrayList<>(paths), 0, new ArrayList<>(), callback);
    }

    /** Uploads an image held in memory (a signature) as one .png file. */
    public static void putBitmapArr(byte[] data, QiNiuCallback callback) {
        String key = newKey(".png");
        uploadManager().put(data, key, token, (k, info, response) -> onMain(() -> {
            callback.complete(k, info, response);
            if (info != null && info.isOK()) {
                List<String> urls = new ArrayList<>();
                urls.add(prefix + k);
                callback.onSuccess(urls);
            } else {
                callback.onError(errorText(info));
            }
        }), null);
    }

    private static void putFiles(List<String> paths, int index, List<String> urls, QiNiuCallback callback) {
        if (index == 0) {
            callback.onListStart();
        }
        if (index >= paths.size()) {
            onMain(() -> {
                callback.onSuccess(urls);
                String joined = TextUtils.join(";", urls);
                callback.onUploadTokenSuccess(!urls.isEmpty(), joined, joined);
            });
            return;
        }
        String path = paths.get(index);
        // a grid refilled from a saved report holds addresses already uploaded: they are kept as they are
        if (path != null && path.startsWith("http")) {
            urls.add(path);
            putFiles(paths, index + 1, urls, callback);
            return;
        }
        String key = newKey(extensionOf(path));
        uploadManager().put(new File(path == null ? "" : path), key, token, (k, info, response) -> onMain(() -> {
            callback.complete(k, info, response);
            if (info != null && info.isOK()) {
                urls.add(prefix + k);
                putFiles(paths, index + 1, urls, callback);
            } else {
                // an expired or refused token is fetched anew, so that trying again can succeed
                if (errorText(info).contains("token")) getQiNiuToken(getKeyPrefix("app"), null, true);
                callback.onError(errorText(info));
                callback.onUploadTokenListError(errorText(info));
            }
        }), null);
    }

    /** One manager per upload host; rebuilt when HostInterceptor.newHost changes. */
    static synchronized UploadManager uploadManager() {
        String host = HostInterceptor.newHost;
        if (uploadManager == null || !TextUtils.equals(host, uploadHost)) {
            Configuration.Builder builder = new Configuration.Builder();
            if (!TextUtils.isEmpty(host)) {
                Uri uri = Uri.parse(host);
                builder.zone(new FixedZone(new String[]{uri.getAuthority()}))
                        .useHttps("https".equalsIgnoreCase(uri.getScheme()))
                        // every file goes up in one form upload, however large
                        .putThreshhold(Integer.MAX_VALUE);
            }
            uploadManager = new UploadManager(builder.build());
            uploadHost = host;
        }
        return uploadManager;
    }

    /** Unique key: folder/millis_random + extension. */
    static String newKey(String extension) {
        return getKeyPrefix("app") + "/" + System.currentTimeMillis() + "_"
                + (100000 + RANDOM.nextInt(900000)) + extension;
    }

    static String extensionOf(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/') || path.length() - dot > 6) {
            return ".jpg";
        }
        return path.substring(dot).toLowerCase();
    }

    private static String errorText(ResponseInfo info) {
        if (info == null) {
            return "upload failed";
        }
        return TextUtils.isEmpty(info.error) ? "upload failed: " + info.statusCode : info.error;
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
