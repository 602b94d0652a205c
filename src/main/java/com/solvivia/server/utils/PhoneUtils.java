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

/**
 * 屏幕宽度、拨打电话
 */
public class PhoneUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Opens the dialer without a number. */
    public static void callByPermissionCheckWithoutDialog(Activity activity) {
        callByPermissionCheckWithoutDialog(activity, null);
    }

    /**
     * Calls phone at once when CALL_PHONE is granted; otherwise the dialer opens with the number,
     * which needs no permission. No confirmation dialog either way.
     */
    public static void callByPermissionCheckWithoutDialog(Activity activity, String phone) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        if (granted && !TextUtils.isEmpty(phone)) {
            CommonUtils.TelWithPhone(activity, phone);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        if (!TextUtils.isEmpty(phone)) {
            intent.setData(Uri.parse("tel:" + phone));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "无法拨打电话");
        }
    }
}
