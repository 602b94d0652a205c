/* Stand-in for XPopup 2.x (not served): a popup at the top of the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutPopup(FrameLayout.LayoutParams window, FrameLayout.LayoutParams content) {
        content.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
