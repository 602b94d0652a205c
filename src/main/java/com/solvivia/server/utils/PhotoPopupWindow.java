/*
 * Builds a full-width popup of three stacked text rows, album, camera and cancel, with the
 * caller's listeners on the first two rows and dismiss on the third. The window is only built
 * here; showing and positioning it is up to the caller.
 */
package com.solvivia.server.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部弹出的“相册 / 拍照 / 取消”选择框。
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity activity, View.OnClickListener onAlbum, View.OnClickListener onCamera) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The album and camera rows run only the caller's listeners, so the window stays open
        // unless those listeners dismiss it; the cancel row is the only row that closes it.
        content.addView(item(activity, "相册", onAlbum));
        content.addView(item(activity, "拍照", onCamera));
        content.addView(item(activity, "取消", v -> dismiss()));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    private static TextView item(Activity activity, String text, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        // The padding is 14 dp converted for the screen density, for example 28 px at density 2.0,
        // and it is applied on all four sides.
        int pad = ScreenUtils.dp2px(activity, 14);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}
