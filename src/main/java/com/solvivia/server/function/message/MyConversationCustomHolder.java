package com.solvivia.server.function.message;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivia.server.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCustomHolder;

/***
 * 会话列表自定义holder
 */
public class MyConversationCustomHolder extends ConversationCustomHolder {

    protected LinearLayout leftItemLayout;
    protected ConversationIconView conversationIconView;
    protected TextView titleText, messageText, timelineText, unreadText;

    /**
     * Looks up the row's child views once per holder; layoutViews reuses them each time this row
     * shows another conversation.
     */
    public MyConversationCustomHolder(View itemView) {
        super(itemView);
        leftItemLayout = rootView.findViewById(R.id.item_left);
        conversationIconView = rootView.findViewById(R.id.conversation_icon);
        titleText = rootView.findViewById(R.id.conversation_title);
        messageText = rootView.findViewById(R.id.conversation_last_msg);
        timelineText = rootView.findViewById(R.id.conversation_time);
        unreadText = rootView.findViewById(R.id.conversation_unread);
        helperLogo = rootView.findViewById(R.id.iv_logo_helper);
        deleteView = rootView.findViewById(R.id.right);
    }

    private ImageView helperLogo;

    private LinearLayout deleteView;

    @Override
    public void layoutViews(ConversationInfo conversationInfo, int position) {
        // Pinned conversations get the top colour, and others are reset to white so a reused row
        // does not keep it.
        if (conversationInfo.isTop()) {
            leftItemLayout.setBackgroundColor(rootView.getResources().getColor(R.color.conversation_top_color));
        } else {
            leftItemLayout.setBackgroundColor(Color.WHITE);
        }
        conversationIconView.setConversation(conversationInfo);
        titleText.setText(conversationInfo.getTitle());
        // Last message and time are always cleared here and never filled in.
        messageText.setText("");
        timelineText.setText("");

        if (conversationInfo.getUnRead() > 0) {
            unreadText.setVisibility(View.VISIBLE);
            // Counts above 99 collapse to "99+". For example, 150 shows "99+" and 7 shows "7".
            if (conversationInfo.getUnRead() > 99) {
                unreadText.setText("99+");
            } else {
                unreadText.setText(conversationInfo.getUnRead() + "");
            }
        } else {
            unreadText.setVisibility(View.GONE);
        }

        // A size of 0 from the adapter means the layout's own text size is kept.
        if (mAdapter.getItemDateTextSize() != 0) {
            timelineText.setTextSize(mAdapter.getItemDateTextSize());
        }
        if (mAdapter.getItemBottomTextSize() != 0) {
            messageText.setTextSize(mAdapter.getItemBottomTextSize());
        }
        if (mAdapter.getItemTopTextSize() != 0) {
            titleText.setTextSize(mAdapter.getItemTopTextSize());
        }

        // Only a conversation whose id is exactly "33" turns the helper logo visible.
        if ("33".equals(conversationInfo.getId())) {
            helperLogo.setVisibility(View.VISIBLE);
        }
    }
}
