/*
 * Starts a phone call to a number, falling back to the dialer when CALL_PHONE is not granted and
 * showing a toast when no app can take the request.
 */
package com.solvivia.server.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class CommonUtils {

    /**
     * Calls phone (callers have asked for CALL_PHONE first); without the permission the dialer
     * opens with the number instead.
     */
    public static void TelWithPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // ACTION_CALL needs the permission; ACTION_DIAL only fills in the number for the user to
        // confirm.
        Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Starting a screen from a context that is not an activity needs a new task, or
            // Android refuses the start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastUtils.showToast(context, "无法拨打电话");
        }
    }
}
