/*
 * Static helpers that read and write single typed values in a named, app-private SharedPreferences
 * file. Every method first checks for a non-null context and a non-empty file name and key. Writes
 * use commit() and return its success flag; reads return the stored value or the caller's default.
 * When the check fails, writes return false and reads return a fixed fallback instead of the
 * default.
 */
package com.solvivia.server.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Set;

public class SharedPreferencesUtils {
    /**
     * Private constructor: the class holds only static methods and is not instantiated.
     */
    private SharedPreferencesUtils() {
    }

    public static boolean putBoolean(Context context, String file, String key, boolean value) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            // commit() writes synchronously on the calling thread, so the returned boolean reports
            // whether the value was persisted; calling it from the UI thread blocks that thread.
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }
        return false;
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, def);
        }
        // On a null context or an empty file or key the result is false, not def, so
        // getBoolean(null, f, k, true) returns false.
        return false;
    }

    public static boolean putInt(Context context, String file, String key, int value) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
        }
        return false;
    }

    public static int getInt(Context context, String file, String key, int def) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, def);
        }
        // Invalid arguments yield -1 regardless of def, which a caller cannot tell apart from a
        // stored -1.
        return -1;
    }

    public static boolean putLong(Context context, String file, String key, long value) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
        }
        return false;
    }

    public static long getLong(Context context, String file, String key, long def) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, def);
        }
        // Same fallback as getInt: -1 rather than def.
        return -1;
    }

    public static boolean putFloat(Context context, String file, String key, float value) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putFloat(key, value).commit();
        }
        return false;
    }

    public static float getFloat(Context context, String file, String key, float def) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getFloat(key, def);
        }
        // Returns -1f on invalid arguments, again ignoring def.
        return -1;
    }

    public static boolean putString(Context context, String file, String key, String value) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
        return false;
    }

    public static String getString(Context context, String file, String key, String def) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
        }
        // Invalid arguments give null even when def is non-null, so callers must null-check.
        return null;
    }

    public static boolean putStringSet(Context context, String file, String key, Set<String> value) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putStringSet(key, value).commit();
        }
        return false;
    }

    public static Set<String> getStringSet(Context context, String file, String key, Set<String> def) {
        if (context != null && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(key)) {
            // Android requires that the returned set not be modified; copy it before changing it
            // and pass a new set to putStringSet.
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getStringSet(key, def);
        }
        return null;
    }

    public static boolean clearAll(Context context, String file) {
        // Only the context and file name are checked, because clear() removes every key in the
        // file.
        if (context != null && !TextUtils.isEmpty(file)) {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
        }
        return false;
    }

}
