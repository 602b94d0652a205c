/* Stand-in for TUIKit (not published): one row of the conversation list, read from a store conversation. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** The other user's id. */
    public String getId() {
        return conversation.getUserID();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    /** The store has no pinned conversations. */
    public boolean isTop() {
        return false;
    }

    public String getIconUrl() {
        return conversation.getFaceUrl();
    }

    public V2TIMMessage getLastMessage() {
        return conversation.getLastMessage();
    }
}
