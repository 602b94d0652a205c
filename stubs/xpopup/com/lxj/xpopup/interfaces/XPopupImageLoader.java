/* Stand-in for XPopup 2.x (not served): loads an image for the image viewer popup. */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
