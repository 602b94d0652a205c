/* Stand-in for XPopup 2.x (not served): the options an XPopup.Builder hands to the popup it builds. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public View atView;
}
