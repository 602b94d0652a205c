/* Stand-in for XPopup 2.x (not served): screen measures for popups. */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** Height in pixels of the app's display area. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
