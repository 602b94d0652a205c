/*
 * Measures and empties the app's internal and external cache directories. A lazily created
 * singleton holds the application context; size is summed recursively over both trees and shown
 * with two decimals in KB, MB or GB, and clearing walks each tree depth-first.
 */
package com.solvivia.server.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部 cache 目录）的大小和清除。
 */
public class CaCheUtil {

    private static volatile CaCheUtil instance;
    private final Context context;

    private CaCheUtil(Context context) {
        // The application context keeps the singleton from holding on to a screen; only the first
        // caller's context is kept, and later arguments are ignored.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CaCheUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (CaCheUtil.class) {
                if (instance == null) {
                    instance = new CaCheUtil(context);
                }
            }
        }
        return instance;
    }

    /** Size of both cache dirs as text, e.g. "0KB", "12.5KB", "3.20MB". */
    public String getTotalCacheSize() {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) {
            // Under 1024 bytes the size still shows in KB, so 512 bytes gives "0.50KB".
            return size == 0 ? "0KB" : String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        // Each unit is 1024 of the one below: 5,242,880 bytes is 5120 KB, which is not under 1024,
        // so the result is "5.00MB".
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    /** Deletes everything inside both cache dirs (the dirs themselves stay). */
    public void clearAllCache() {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory's children are removed first because File.delete fails on a non-empty
            // directory; failed deletes are ignored.
            clear(child);
            child.delete();
        }
    }
}
