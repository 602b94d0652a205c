/* Stand-in for the private plugin_navi module (not served): hands a route to an installed map app by an
 * ACTION_VIEW Intent; when no app takes it, nothing happens. */
package com.yusong.plugin_navi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class NaviUtil {
    private final Activity activity;
    private final int requestCode;
    private final String mode;

    private NaviUtil(Activity activity, int requestCode, String mode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.mode = mode;
    }

    /** mode is the way of travel: "walk", "ride" or anything else for driving. */
    public static NaviUtil with(Activity activity, int requestCode, String mode) {
        return new NaviUtil(activity, requestCode, mode);
    }

    /** Any map app: a geo: URI that marks the destination and lets the app route to it. */
    public void navi(double fromLat, double fromLng, String fromName,
                     double destLat, double destLng, String destName, String appName) {
        Uri uri = Uri.parse("geo:" + destLat + "," + destLng + "?q=" + destLat + "," + destLng
                + "(" + Uri.encode(destName == null ? "" : destName) + ")");
        open(uri);
    }

    /** The AMap app's route planner; falls back to {@link #navi} when AMap is not installed. */
    public void openGaodeDirection(double fromLat, double fromLng, String fromName,
                                   double destLat, double destLng, String destName, String appName) {
        int t = "walk".equals(mode) ? 2 : "ride".equals(mode) ? 3 : 0;
        Uri uri = new Uri.Builder().scheme("amapuri").authority("route").path("/plan/")
                .appendQueryParameter("sourceApplication", appName)
                .appendQueryParameter("slat", String.valueOf(fromLat))
                .appendQueryParameter("slon", String.valueOf(fromLng))
                .appendQueryParameter("sname", fromName)
                .appendQueryParameter("dlat", String.valueOf(destLat))
                .appendQueryParameter("dlon", String.valueOf(destLng))
                .appendQueryParameter("dname", destName)
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", String.valueOf(t))
                .build();
        if (!open(uri)) {
            navi(fromLat, fromLng, fromName, destLat, destLng, destName, appName);
        }
    }

    private boolean open(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_DEFAULT);
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
