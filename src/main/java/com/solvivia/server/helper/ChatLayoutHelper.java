/*
 * Adjusts the chat screen's "@" notice view once a ChatLayout exists. It pads that view by 8 dp on
 * every side and centres its text, using the Context kept since construction for the dp
 * conversion.
 */
package com.solvivia.server.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.solvivia.server.utils.ScreenUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * 聊天页面外观的定制。
 */
public class ChatLayoutHelper {

    private final Context context;

    public ChatLayoutHelper(Context context) {
        this.context = context;
    }

    /** Pads and centres the "@" notice bar above the messages. */
    public void customizeChatLayout(ChatLayout layout) {
        // Either null skips the change, because the padding needs the context and the view comes
        // from the layout.
        if (layout == null || context == null) {
            return;
        }
        TextView atInfo = layout.getAtInfoLayout();
        if (atInfo != null) {
            int pad = ScreenUtils.dp2px(context, 8);
            atInfo.setPadding(pad, pad, pad, pad);
            atInfo.setGravity(Gravity.CENTER);
        }
    }
}
