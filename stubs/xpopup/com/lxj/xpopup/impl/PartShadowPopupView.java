/* Stand-in for XPopup 2.x (not served): a full-width popup hung under its atView; the window below
 * that view is shaded, the part above stays usable. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutPopup(FrameLayout.LayoutParams window, FrameLayout.LayoutParams content) {
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            window.topMargin = location[1] + popupInfo.atView.getHeight();
        }
        content.width = ViewGroup.LayoutParams.MATCH_PARENT;
        content.gravity = Gravity.TOP;
    }
}
