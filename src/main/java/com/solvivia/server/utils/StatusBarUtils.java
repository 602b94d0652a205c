/*
 * Makes the status bar transparent and lets the activity's layout extend underneath it.
 */
package com.solvivia.server.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Transparent status bar with the page drawn underneath it. */
    public static void setImmersionStateMode(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because setStatusBarColor only works with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flag unset.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The layout flags are OR-ed into the current visibility, so flags set elsewhere are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
