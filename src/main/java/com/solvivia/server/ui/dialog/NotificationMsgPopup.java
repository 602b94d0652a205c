/*
 * Shows a positioned popup as wide as the screen, with a layout chosen from the flag that
 * DateUtil.getTodayFlag returns for the current time. It sets no text and no listeners of its own.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;

import com.solvivia.server.R;
import com.solvivia.server.utils.DateUtil;
import com.solvivia.server.utils.PhoneUtils;
import com.lxj.xpopup.core.PositionPopupView;

import java.util.Calendar;

public class NotificationMsgPopup extends PositionPopupView {

    public NotificationMsgPopup(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {

        // Each branch works out the flag again from a fresh current time. Flags 1 to 4 map to
        // float_notice_dialog_4, _1, _2 and _3 in that order. Any other flag falls back to
        // float_notice_dialog_1, so flag 2 and the fallback use the same layout.
        if (DateUtil.getTodayFlag(Calendar.getInstance().getTime()).equals("1")) {
            return R.layout.float_notice_dialog_4;
        } else if (DateUtil.getTodayFlag(Calendar.getInstance().getTime()).equals("2")) {
            return R.layout.float_notice_dialog_1;
        } else if (DateUtil.getTodayFlag(Calendar.getInstance().getTime()).equals("3")) {
            return R.layout.float_notice_dialog_2;
        } else if (DateUtil.getTodayFlag(Calendar.getInstance().getTime()).equals("4")) {
            return R.layout.float_notice_dialog_3;
        } else {
            return R.layout.float_notice_dialog_1;
        }
    }
    @Override
    protected void onCreate() {
        super.onCreate();

    }


    @Override
    protected int getPopupWidth() {

        return PhoneUtils.getScreenWidth(getContext());
    }
}
