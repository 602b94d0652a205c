/*
 * Shows a positioned popup as wide as the screen, holding a title and content passed to the
 * constructor. Once float_notice_order is inflated, onCreate copies both strings into tv_title and
 * tv_content.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.solvivia.server.R;
import com.solvivia.server.utils.PhoneUtils;
import com.lxj.xpopup.core.PositionPopupView;

public class NotificationOrderPopup extends PositionPopupView {
    private String notificationTitle;
    private String notificationContent;

    public NotificationOrderPopup(Context context,String notificationTitle,String notificationContent) {
        super(context);
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
    }


    @Override
    protected void onCreate() {
        super.onCreate();


        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(notificationTitle);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(notificationContent);
    }

    @Override
    protected int getPopupWidth() {
        // PhoneUtils.getScreenWidth sets the width, so the popup spans the screen instead of
        // wrapping its content.
        return PhoneUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.float_notice_order;
    }
}
