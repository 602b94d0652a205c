/*
 * Converts dp to pixels in two ways: dp2px rounds by adding 0.5 before truncating (7 dp at density
 * 1.5 gives 11), while getPxFromDp returns the unrounded float.
 */
package com.solvivia.server.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp 与 px 换算
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getPxFromDp(Resources resources, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
