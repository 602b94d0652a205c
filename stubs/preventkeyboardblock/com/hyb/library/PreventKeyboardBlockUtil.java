/* Stand-in for PreventKeyboardBlockUtil (not served): while registered, a global layout listener lifts the
 * activity's content just enough that the given button stays above the soft keyboard. One helper per activity. */
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

public final class PreventKeyboardBlockUtil {
    private static final Map<Activity, PreventKeyboardBlockUtil> INSTANCES = new WeakHashMap<>();

    private final Activity activity;
    private View btnView;
    private boolean registered;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::adjust;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
    }

    public static synchronized PreventKeyboardBlockUtil getInstance(Activity activity) {
        PreventKeyboardBlockUtil util = INSTANCES.get(activity);
        if (util == null) {
            util = new PreventKeyboardBlockUtil(activity);
            INSTANCES.put(activity, util);
        }
        return util;
    }

    public PreventKeyboardBlockUtil setBtnView(View view) {
        btnView = view;
        return this;
    }

    public void register() {
        if (!registered) {
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
            registered = true;
        }
    }

    public void unRegister() {
        if (registered) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            registered = false;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    private void adjust() {
        View content = activity.findViewById(android.R.id.content);
        if (content == null || btnView == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int screenHeight = decor.getRootView().getHeight();
        // A keyboard is taken to be open when it hides more than a quarter of the screen.
        boolean keyboardOpen = screenHeight - visible.bottom > screenHeight / 4;
        int shift = 0;
        if (keyboardOpen) {
            int[] location = new int[2];
            btnView.getLocationOnScreen(location);
            // The location includes the current lift; take it out to get the resting position.
            int btnBottom = location[1] + btnView.getHeight() - (int) content.getTranslationY();
            shift = Math.max(0, btnBottom - visible.bottom);
        }
        if (content.getTranslationY() != -shift) {
            content.setTranslationY(-shift);
        }
    }
}
