/*
 * Requests runtime permissions through a fluent builder and reports the outcome to the activity
 * itself when it implements the callback interface. request() asks only for the missing
 * permissions through a one-off result launcher, then checks every permission again before
 * reporting. With nothing missing, or an activity that cannot register launchers, it reports at
 * once without asking.
 */
package com.solvivia.server.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：PermissionsUtil.with(activity).requestCode(..).permissions(..).request()，
 * 结果交给实现了 IPermissionsCallback 的 activity。
 */
public class PermissionsUtil {

    public interface IPermissionsCallback {
        void onPermissionsGranted(int requestCode, String... permission);

        void onPermissionsDenied(int requestCode, String... permission);
    }

    private final Activity activity;
    private int requestCode;
    private boolean debug;
    private String[] permissions = new String[0];

    private PermissionsUtil(Activity activity) {
        this.activity = activity;
    }

    public static PermissionsUtil with(Activity activity) {
        return new PermissionsUtil(activity);
    }

    public PermissionsUtil requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionsUtil isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PermissionsUtil permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks for the permissions not yet granted; the activity hears the outcome. */
    public PermissionsUtil request() {
        String[] missing = missing();
        // A plain Activity cannot register result launchers, so it gets a report of the current
        // state without a prompt.
        if (missing.length == 0 || !(activity instanceof ComponentActivity)) {
            report();
            return this;
        }
        // The nanosecond stamp makes every registration key unique, so repeated requests with the
        // same code do not collide.
        String key = "PermissionsUtil#" + requestCode + "#" + System.nanoTime();
        // A one-element array lets the callback reach the launcher being assigned to it.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering after the single answer frees the registry entry for this key.
                    launcher[0].unregister();
                    report();
                });
        launcher[0].launch(missing);
        return this;
    }

    /** Checks again when the screen comes back with this request code (e.g. from the settings page). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            report();
        }
    }

    private String[] missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    private void report() {
        // The outcome comes from the live permission state, not the result map, so permissions
        // granted earlier count too.
        String[] missing = missing();
        if (debug) {
            TraceLog.D("PermissionsUtil", "request " + requestCode + ", not granted: " + missing.length);
        }
        if (!(activity instanceof IPermissionsCallback)) {
            return;
        }
        IPermissionsCallback callback = (IPermissionsCallback) activity;
        if (missing.length == 0) {
            // Granted passes every requested permission; denied passes only those still missing,
            // so asking camera and storage with storage refused reports storage alone.
            callback.onPermissionsGranted(requestCode, permissions);
        } else {
            callback.onPermissionsDenied(requestCode, missing);
        }
    }
}
