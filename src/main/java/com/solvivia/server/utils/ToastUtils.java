/*
 * Shows short toasts through the application context. Once setBgColor has stored a nonzero colour
 * resource, each later message is drawn in a padded, centred TextView with that background instead
 * of the system view. The setting is static, so it applies to all callers until it is set back to
 * 0.
 */
package com.solvivia.server.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * 短提示。setBgColor 之后的提示用该底色显示。
 */
public class ToastUtils {

    private static int bgColor;

    /** Colour resource for the background of later toasts; 0 keeps the system look. */
    public static void setBgColor(int color) {
        bgColor = color;
    }

    /** Shows msg for a short time; an empty message shows nothing. */
    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used when there is one, so the toast keeps no reference to
        // the activity that was passed in.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        if (bgColor != 0) {
            TextView view = new TextView(app);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, app.getResources().getDisplayMetrics());
            // The padding is 12 dp on the sides and half that at the top and bottom, for example
            // 24 px and 12 px at density 2.
            view.setPadding(pad, pad / 2, pad, pad / 2);
            view.setGravity(Gravity.CENTER);
            view.setText(msg);
            // bgColor holds a resource id rather than a colour value, so it is resolved here
            // against the application context.
            view.setBackgroundColor(ContextCompat.getColor(app, bgColor));
            toast.setView(view);
        }
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }
}
