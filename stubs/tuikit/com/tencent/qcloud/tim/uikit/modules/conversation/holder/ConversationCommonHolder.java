/* Stand-in for TUIKit (not published): the kit's own conversation row (avatar, title, last message, unread badge), built in code. */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationCommonHolder extends ConversationBaseHolder {
    public ConversationIconView conversationIconView;
    private final TextView titleText;
    private final TextView messageText;
    private final UnreadCountTextView unreadText;

    public ConversationCommonHolder(Context context) {
        super(new LinearLayout(context));
        LinearLayout row = (LinearLayout) rootView;
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        conversationIconView = new ConversationIconView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        titleText = new TextView(context);
        messageText = new TextView(context);
        messageText.setSingleLine(true);
        texts.addView(titleText);
        texts.addView(messageText);
        unreadText = new UnreadCountTextView(context);
        int icon = pad * 4;
        row.addView(conversationIconView, new LinearLayout.LayoutParams(icon, icon));
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(unreadText);
    }

    @Override
    public void layoutViews(ConversationInfo conversationInfo, int position) {
        conversationIconView.setConversation(conversationInfo);
        titleText.setText(conversationInfo.getTitle());
        V2TIMMessage last = conversationInfo.getLastMessage();
        messageText.setText(last == null ? "" : last.getText());
        int unread = conversationInfo.getUnRead();
        unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadText.setText(unread > 99 ? "99+" : String.valueOf(unread));
        if (mAdapter.getItemTopTextSize() != 0) titleText.setTextSize(mAdapter.getItemTopTextSize());
        if (mAdapter.getItemBottomTextSize() != 0) messageText.setTextSize(mAdapter.getItemBottomTextSize());
    }
}
